/*
 * Turns any value into a boolean by dispatching on its runtime type, in two node classes of the
 * same shape that call the YesNode and NotNode static cases respectively. Each node keeps a bit
 * set of the cases it has already seen. Its execute methods take a fast path when a set bit
 * matches the value's type; otherwise they drop to the interpreter, add the new bit and run that
 * case through executeAndSpecialize. Boolean, Integer, Long, Double and TruffleString values each
 * have their own case. Every other value, null included, goes to a generic case that creates an
 * ObjectData child and tests truth through an inlined PyObjectIsTrueNode whose state lives in that
 * child's fields. Each class also offers an Inlined variant that keeps the same six state bits and
 * cache reference in fields of a host node.
 */
package com.oracle.graal.python.nodes.expression;

import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Holder for the two node classes; it has no fields or methods of its own.
 */
@GeneratedBy(CoerceToBooleanNode.class)
public final class CoerceToBooleanNodeFactory {

    /**
     * Node that routes a value to one of the YesNode static cases. A node made by create() starts
     * with specState 0, meaning no case has run yet, so its first call always goes through
     * executeAndSpecialize.
     */
    @GeneratedBy(CoerceToBooleanNode.YesNode.class)
    public static final class YesNodeGen extends CoerceToBooleanNode.YesNode {

        /**
         * Handle on the int field object_state_0_ of ObjectData, obtained through that class's
         * private lookup. The inlined truth test below gets 15 bits of that field through
         * subUpdater(0, 15), so each ObjectData instance carries its own copy of that test's
         * state.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(YesNodeGen.ObjectData.lookup(), "object_state_0_");
        /**
         * A single PyObjectIsTrueNode shared by every YesNodeGen. It holds no per-node data
         * itself: its state bits and three child references are the fields of whichever ObjectData
         * instance is passed to doObject next to it.
         */
        private static final PyObjectIsTrueNode INLINED_IS_TRUE = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, YesNodeGen.STATE_UPDATER.subUpdater(0, 15),
                                            InlineSupport.ReferenceField.create(YesNodeGen.ObjectData.lookup(), "object_isTrue__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(YesNodeGen.ObjectData.lookup(), "object_isTrue__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(YesNodeGen.ObjectData.lookup(), "object_isTrue__field3_", Node.class)));

        /**
         * Bit set of activated cases: 0b1 boolean, 0b10 int, 0b100 long, 0b1000 double, 0b10000
         * TruffleString, 0b100000 generic object. Bits are only ORed in, never cleared, and 0
         * means the node has not run. Compiled code treats this compilation-final value as a
         * constant, so each write is preceded by a transfer to the interpreter with invalidation.
         */
        @CompilerDirectives.CompilationFinal private int specState;

        /**
         * Child for the generic case, null until a value first reaches that case; its fields hold
         * the inlined truth test's state.
         */
        @Child private YesNodeGen.ObjectData objectCache;

        /**
         * Private, so instances come only from create().
         */
        private YesNodeGen() {
        }

        /**
         * Returns the chosen case's result as an Object. Checks run in a fixed order, boolean
         * first and generic last, and a value only takes a case whose bit is already set. With
         * state 0b100000 alone, an Integer 5 fails the int check because 0b10 is clear, yet still
         * reaches the generic case, which accepts any value.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
            // Read once into a local so every check in this call sees the same bits.
            int state = specState;
            // State 0 means nothing is specialised yet, so the first call skips straight to the
            // slow path below.
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doBoolean(boolean) */ && xValue instanceof Boolean) {
                    boolean xValue_ = (boolean) xValue;
                    return CoerceToBooleanNode.YesNode.doBoolean(xValue_);
                }
                if ((state & 0b10) != 0 /* is-state_0 doInteger(int) */ && xValue instanceof Integer) {
                    int xValue_ = (int) xValue;
                    return CoerceToBooleanNode.YesNode.doInteger(xValue_);
                }
                if ((state & 0b100) != 0 /* is-state_0 doLong(long) */ && xValue instanceof Long) {
                    long xValue_ = (long) xValue;
                    return CoerceToBooleanNode.YesNode.doLong(xValue_);
                }
                if ((state & 0b1000) != 0 /* is-state_0 doDouble(double) */ && xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    return CoerceToBooleanNode.YesNode.doDouble(xValue_);
                }
                if ((state & 0b10000) != 0 /* is-state_0 doString(TruffleString) */ && xValue instanceof TruffleString) {
                    TruffleString xValue_ = (TruffleString) xValue;
                    return CoerceToBooleanNode.YesNode.doString(xValue_);
                }
                // The generic case has no type test, so once its bit is set it catches every value
                // that missed the typed checks above.
                if ((state & 0b100000) != 0 /* is-state_0 doObject */) {
                    YesNodeGen.ObjectData s0_ = this.objectCache;
                    // Guards against seeing the bit while the cache field is still null; in that
                    // case the call goes to the slow path rather than passing null to doObject.
                    if (s0_ != null) {
                        return CoerceToBooleanNode.YesNode.doObject(frameValue, s0_, xValue, YesNodeGen.INLINED_IS_TRUE);
                    }
                }
            }
            // No set bit matched. Leave compiled code and discard it, because specState is about
            // to change and compiled code assumed it constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // executeAndSpecialize returns a primitive boolean, which is boxed here to fit the
            // Object return type.
            return executeAndSpecialize(frameValue, inliningTarget, xValue);
        }

        /**
         * Same dispatch as execute, but returns a primitive boolean, so callers needing a
         * condition avoid boxing. Example: with specState 0b11, a Long matches neither set bit,
         * the generic bit is clear, and the call falls to executeAndSpecialize, which adds 0b100
         * to give 0b111.
         */
        @Override
        public boolean executeBoolean(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
            int state = specState;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doBoolean(boolean) */ && xValue instanceof Boolean) {
                    boolean xValue_ = (boolean) xValue;
                    return CoerceToBooleanNode.YesNode.doBoolean(xValue_);
                }
                if ((state & 0b10) != 0 /* is-state_0 doInteger(int) */ && xValue instanceof Integer) {
                    int xValue_ = (int) xValue;
                    return CoerceToBooleanNode.YesNode.doInteger(xValue_);
                }
                if ((state & 0b100) != 0 /* is-state_0 doLong(long) */ && xValue instanceof Long) {
                    long xValue_ = (long) xValue;
                    return CoerceToBooleanNode.YesNode.doLong(xValue_);
                }
                if ((state & 0b1000) != 0 /* is-state_0 doDouble(double) */ && xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    return CoerceToBooleanNode.YesNode.doDouble(xValue_);
                }
                if ((state & 0b10000) != 0 /* is-state_0 doString(TruffleString) */ && xValue instanceof TruffleString) {
                    TruffleString xValue_ = (TruffleString) xValue;
                    return CoerceToBooleanNode.YesNode.doString(xValue_);
                }
                // As in execute, the generic case comes last, so the typed cases are tried first
                // for the values they cover.
                if ((state & 0b100000) != 0 /* is-state_0 doObject */) {
                    YesNodeGen.ObjectData s0_ = this.objectCache;
                    if (s0_ != null) {
                        return CoerceToBooleanNode.YesNode.doObject(frameValue, s0_, xValue, YesNodeGen.INLINED_IS_TRUE);
                    }
                }
            }
            // Same slow path as in execute; its boolean result is returned without boxing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, xValue);
        }

        /**
         * Picks the first case whose type test the value passes, ORs its bit into specState,
         * stores the new state and only then runs the case, so the bit stays set even if the case
         * throws. The tests are mutually exclusive, and anything that is none of the five types,
         * null included, falls into the generic block. Example: state 0b1 and a TruffleString
         * value give 0b10001 before doString runs.
         */
        private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
            int state = specState;
            // Kept so the finally block can tell whether this call is the first ever and whether
            // the generic bit is new.
            int oldState = state;
            try {
                if (xValue instanceof Boolean) {
                    boolean xValue_ = (boolean) xValue;
                    state = state | 0b1 /* add-state_0 doBoolean(boolean) */;
                    specState = state;
                    return CoerceToBooleanNode.YesNode.doBoolean(xValue_);
                }
                if (xValue instanceof Integer) {
                    int xValue_ = (int) xValue;
                    state = state | 0b10 /* add-state_0 doInteger(int) */;
                    specState = state;
                    return CoerceToBooleanNode.YesNode.doInteger(xValue_);
                }
                if (xValue instanceof Long) {
                    long xValue_ = (long) xValue;
                    state = state | 0b100 /* add-state_0 doLong(long) */;
                    specState = state;
                    return CoerceToBooleanNode.YesNode.doLong(xValue_);
                }
                if (xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    state = state | 0b1000 /* add-state_0 doDouble(double) */;
                    specState = state;
                    return CoerceToBooleanNode.YesNode.doDouble(xValue_);
                }
                if (xValue instanceof TruffleString) {
                    TruffleString xValue_ = (TruffleString) xValue;
                    state = state | 0b10000 /* add-state_0 doString(TruffleString) */;
                    specState = state;
                    return CoerceToBooleanNode.YesNode.doString(xValue_);
                }
                {
                    // Creates the generic case's child and adopts it under this node with insert
                    // before anything uses it.
                    YesNodeGen.ObjectData objectCache_ = this.insert((new YesNodeGen.ObjectData()));
                    // Orders the stores, so writes made while building and inserting the child
                    // become visible before the reference to it is published in objectCache; a
                    // reader on another thread then sees either null or a complete child.
                    VarHandle.storeStoreFence();
                    this.objectCache = objectCache_;
                    // Set only after objectCache is assigned, which matches the null check on the
                    // fast path.
                    state = state | 0b100000 /* add-state_0 doObject */;
                    specState = state;
                    // The new child is passed alongside the shared truth-test node, so that node
                    // reads and writes its state in this child's fields.
                    return CoerceToBooleanNode.YesNode.doObject(frameValue, objectCache_, xValue, YesNodeGen.INLINED_IS_TRUE);
                }
            } finally {
                // Skipped on the first specialisation, so going from 0 straight to the generic
                // case is not reported.
                if (oldState != 0) {
                    checkForPolymorphicSpecialize(oldState);
                }
            }
        }

        /**
         * Reports only a move into the generic case from a state that already had typed cases but
         * not the generic one. Example: old state 0b10 with new state 0b100010 reports; old state
         * 0b100000, or a new state still lacking 0b100000, does not. It reads the field again to
         * get the state written by this call.
         */
        private void checkForPolymorphicSpecialize(int oldState) {
            if ((oldState & 0b100000) == 0 /* is-not-state_0 doObject */ && (specState & 0b100000) != 0 /* is-state_0 doObject */) {
                this.reportPolymorphicSpecialize();
            }
        }

        /**
         * Returns a node with empty state; never returns null.
         */
        @NeverDefault
        public static CoerceToBooleanNode.YesNode create() {
            return new YesNodeGen();
        }

        /**
         * Builds a variant with no state fields of its own. The caller's target must supply a
         * 6-bit state field, one bit per case, and one Node reference field for the ObjectData
         * cache, in that order.
         */
        @NeverDefault
        public static CoerceToBooleanNode.YesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * Variant stored inside a host node: it reads and writes the case bits and the cache
         * through field handles on the inliningTarget passed to each call, so the state belongs to
         * the host rather than to this object. It cannot be adopted or replaced as a node itself.
         */
        @GeneratedBy(CoerceToBooleanNode.YesNode.class)
        @DenyReplace
        private static final class Inlined extends CoerceToBooleanNode.YesNode implements UnadoptableNode {

            /**
             * Handle on the host's 6 state bits, with the same bit layout as YesNodeGen.specState.
             */
            private final InlineSupport.StateField specState;
            /**
             * Handle on the host's reference field that holds the generic case's child.
             */
            private final InlineSupport.ReferenceField<YesNodeGen.ObjectData> objectCache;
            /**
             * Truth-test node wired to ObjectData's fields in the same way as INLINED_IS_TRUE, but
             * built once per Inlined instance.
             */
            private final PyObjectIsTrueNode isTrueNode;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                // Checks that the target was declared for this node type; it runs only when
                // assertions are enabled.
                assert inlineTarget.getTargetClass().isAssignableFrom(CoerceToBooleanNode.YesNode.class);
                // Takes 6 bits from offset 0 of the host state, one per case.
                this.specState = inlineTarget.getState(0, 6);
                // Index 1 is the second required field, the reference declared after the state
                // field in inline().
                this.objectCache = inlineTarget.getReference(1, YesNodeGen.ObjectData.class);
                this.isTrueNode = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, YesNodeGen.STATE_UPDATER.subUpdater(0, 15),
                                                    InlineSupport.ReferenceField.create(YesNodeGen.ObjectData.lookup(), "object_isTrue__field1_", Node.class),
                                                    InlineSupport.ReferenceField.create(YesNodeGen.ObjectData.lookup(), "object_isTrue__field2_", Node.class),
                                                    InlineSupport.ReferenceField.create(YesNodeGen.ObjectData.lookup(), "object_isTrue__field3_", Node.class)));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
                // Reads the bits from the host through the handle, since this object stores none.
                int state = specState.get(inliningTarget);
                if (state != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-state_0 doBoolean(boolean) */ && xValue instanceof Boolean) {
                        boolean xValue_ = (boolean) xValue;
                        return CoerceToBooleanNode.YesNode.doBoolean(xValue_);
                    }
                    if ((state & 0b10) != 0 /* is-state_0 doInteger(int) */ && xValue instanceof Integer) {
                        int xValue_ = (int) xValue;
                        return CoerceToBooleanNode.YesNode.doInteger(xValue_);
                    }
                    if ((state & 0b100) != 0 /* is-state_0 doLong(long) */ && xValue instanceof Long) {
                        long xValue_ = (long) xValue;
                        return CoerceToBooleanNode.YesNode.doLong(xValue_);
                    }
                    if ((state & 0b1000) != 0 /* is-state_0 doDouble(double) */ && xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        return CoerceToBooleanNode.YesNode.doDouble(xValue_);
                    }
                    if ((state & 0b10000) != 0 /* is-state_0 doString(TruffleString) */ && xValue instanceof TruffleString) {
                        TruffleString xValue_ = (TruffleString) xValue;
                        return CoerceToBooleanNode.YesNode.doString(xValue_);
                    }
                    if ((state & 0b100000) != 0 /* is-state_0 doObject */) {
                        // The cache also comes from the host; a null value sends the call to the
                        // slow path.
                        YesNodeGen.ObjectData s0_ = this.objectCache.get(inliningTarget);
                        if (s0_ != null) {
                            // The inlined variant passes its own truth-test node rather than the
                            // shared static one.
                            return CoerceToBooleanNode.YesNode.doObject(frameValue, s0_, xValue, this.isTrueNode);
                        }
                    }
                }
                // As in the non-inlined node, specialising happens only in the interpreter, after
                // compiled code is invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, xValue);
            }

            /**
             * Primitive-boolean counterpart of execute, with the same order of checks and the same
             * host-stored state.
             */
            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
                int state = specState.get(inliningTarget);
                if (state != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-state_0 doBoolean(boolean) */ && xValue instanceof Boolean) {
                        boolean xValue_ = (boolean) xValue;
                        return CoerceToBooleanNode.YesNode.doBoolean(xValue_);
                    }
                    if ((state & 0b10) != 0 /* is-state_0 doInteger(int) */ && xValue instanceof Integer) {
                        int xValue_ = (int) xValue;
                        return CoerceToBooleanNode.YesNode.doInteger(xValue_);
                    }
                    if ((state & 0b100) != 0 /* is-state_0 doLong(long) */ && xValue instanceof Long) {
                        long xValue_ = (long) xValue;
                        return CoerceToBooleanNode.YesNode.doLong(xValue_);
                    }
                    if ((state & 0b1000) != 0 /* is-state_0 doDouble(double) */ && xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        return CoerceToBooleanNode.YesNode.doDouble(xValue_);
                    }
                    if ((state & 0b10000) != 0 /* is-state_0 doString(TruffleString) */ && xValue instanceof TruffleString) {
                        TruffleString xValue_ = (TruffleString) xValue;
                        return CoerceToBooleanNode.YesNode.doString(xValue_);
                    }
                    if ((state & 0b100000) != 0 /* is-state_0 doObject */) {
                        YesNodeGen.ObjectData s0_ = this.objectCache.get(inliningTarget);
                        if (s0_ != null) {
                            return CoerceToBooleanNode.YesNode.doObject(frameValue, s0_, xValue, this.isTrueNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, xValue);
            }

            /**
             * Same case selection as YesNodeGen.executeAndSpecialize, but the new bits are written
             * to the host through the handle.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
                int state = specState.get(inliningTarget);
                int oldState = state;
                try {
                    if (xValue instanceof Boolean) {
                        boolean xValue_ = (boolean) xValue;
                        state = state | 0b1 /* add-state_0 doBoolean(boolean) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.YesNode.doBoolean(xValue_);
                    }
                    if (xValue instanceof Integer) {
                        int xValue_ = (int) xValue;
                        state = state | 0b10 /* add-state_0 doInteger(int) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.YesNode.doInteger(xValue_);
                    }
                    if (xValue instanceof Long) {
                        long xValue_ = (long) xValue;
                        state = state | 0b100 /* add-state_0 doLong(long) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.YesNode.doLong(xValue_);
                    }
                    if (xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        state = state | 0b1000 /* add-state_0 doDouble(double) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.YesNode.doDouble(xValue_);
                    }
                    if (xValue instanceof TruffleString) {
                        TruffleString xValue_ = (TruffleString) xValue;
                        state = state | 0b10000 /* add-state_0 doString(TruffleString) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.YesNode.doString(xValue_);
                    }
                    {
                        // The child is adopted under the host node inliningTarget, which also owns
                        // the cache field.
                        YesNodeGen.ObjectData objectCache_ = inliningTarget.insert((new YesNodeGen.ObjectData()));
                        // Same store ordering as in YesNodeGen: the child is fully set up before
                        // the host field points at it.
                        VarHandle.storeStoreFence();
                        this.objectCache.set(inliningTarget, objectCache_);
                        state = state | 0b100000 /* add-state_0 doObject */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.YesNode.doObject(frameValue, objectCache_, xValue, this.isTrueNode);
                    }
                } finally {
                    if (oldState != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState);
                    }
                }
            }

            /**
             * Reads the host's current state after the update; on a move into the generic case the
             * report goes to the host node.
             */
            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState) {
                if ((oldState & 0b100000) == 0 /* is-not-state_0 doObject */ &&
                                (specState.get(inliningTarget) & 0b100000) != 0 /* is-state_0 doObject */) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

        }

        /**
         * Child for the generic case. Its int field and three Node fields carry no logic here;
         * they are storage for the inlined PyObjectIsTrueNode, which reaches them through the
         * field handles built from lookup().
         */
        @GeneratedBy(CoerceToBooleanNode.YesNode.class)
        @DenyReplace
        private static final class ObjectData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds the 15 bits that STATE_UPDATER.subUpdater(0, 15) hands to the truth-test node;
             * compilation-final like specState.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int object_state_0_;
            /**
             * One of the three child slots given to the truth-test node; marked as a child, so a
             * node stored here is part of the tree.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node object_isTrue__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_isTrue__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_isTrue__field3_;

            ObjectData() {
            }

            /**
             * Gives the field-handle factories access to this class's private fields; the lookup
             * has to be made in this class for that access to hold.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Same machinery as YesNodeGen, with each case handled by a NotNode static method; the boolean
     * case calls doBool.
     */
    @GeneratedBy(CoerceToBooleanNode.NotNode.class)
    public static final class NotNodeGen extends CoerceToBooleanNode.NotNode {

        /**
         * Separate handle on NotNodeGen.ObjectData's state field, so the two node classes never
         * share truth-test storage.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(NotNodeGen.ObjectData.lookup(), "object_state_0_");
        /**
         * Shared truth-test node for all NotNodeGen instances; its state sits in the ObjectData
         * passed next to it.
         */
        private static final PyObjectIsTrueNode INLINED_IS_TRUE = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, NotNodeGen.STATE_UPDATER.subUpdater(0, 15),
                                            InlineSupport.ReferenceField.create(NotNodeGen.ObjectData.lookup(), "object_isTrue__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(NotNodeGen.ObjectData.lookup(), "object_isTrue__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(NotNodeGen.ObjectData.lookup(), "object_isTrue__field3_", Node.class)));

        /**
         * Same bit layout as in YesNodeGen, from 0b1 for boolean to 0b100000 for generic; 0 means
         * the node has never run.
         */
        @CompilerDirectives.CompilationFinal private int specState;

        /**
         * Child for the generic case; null until a value first reaches it.
         */
        @Child private NotNodeGen.ObjectData objectCache;

        private NotNodeGen() {
        }

        /**
         * Result is returned as an Object. A value whose type bit is clear goes to the slow path
         * unless the generic bit is set.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
            int state = specState;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doBool(boolean) */ && xValue instanceof Boolean) {
                    boolean xValue_ = (boolean) xValue;
                    return CoerceToBooleanNode.NotNode.doBool(xValue_);
                }
                if ((state & 0b10) != 0 /* is-state_0 doInteger(int) */ && xValue instanceof Integer) {
                    int xValue_ = (int) xValue;
                    return CoerceToBooleanNode.NotNode.doInteger(xValue_);
                }
                if ((state & 0b100) != 0 /* is-state_0 doLong(long) */ && xValue instanceof Long) {
                    long xValue_ = (long) xValue;
                    return CoerceToBooleanNode.NotNode.doLong(xValue_);
                }
                if ((state & 0b1000) != 0 /* is-state_0 doDouble(double) */ && xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    return CoerceToBooleanNode.NotNode.doDouble(xValue_);
                }
                if ((state & 0b10000) != 0 /* is-state_0 doString(TruffleString) */ && xValue instanceof TruffleString) {
                    TruffleString xValue_ = (TruffleString) xValue;
                    return CoerceToBooleanNode.NotNode.doString(xValue_);
                }
                // Checked last; once set, it accepts every value that missed the typed checks
                // above, whatever its type.
                if ((state & 0b100000) != 0 /* is-state_0 doObject */) {
                    NotNodeGen.ObjectData s0_ = this.objectCache;
                    if (s0_ != null) {
                        return CoerceToBooleanNode.NotNode.doObject(frameValue, s0_, xValue, NotNodeGen.INLINED_IS_TRUE);
                    }
                }
            }
            // Invalidate compiled code before widening the compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, xValue);
        }

        /**
         * Example: a first call with Double 0.0 finds state 0, so it goes to executeAndSpecialize,
         * which sets 0b1000 and calls doDouble; later Double values stay on the fast path.
         */
        @Override
        public boolean executeBoolean(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
            int state = specState;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doBool(boolean) */ && xValue instanceof Boolean) {
                    boolean xValue_ = (boolean) xValue;
                    return CoerceToBooleanNode.NotNode.doBool(xValue_);
                }
                if ((state & 0b10) != 0 /* is-state_0 doInteger(int) */ && xValue instanceof Integer) {
                    int xValue_ = (int) xValue;
                    return CoerceToBooleanNode.NotNode.doInteger(xValue_);
                }
                if ((state & 0b100) != 0 /* is-state_0 doLong(long) */ && xValue instanceof Long) {
                    long xValue_ = (long) xValue;
                    return CoerceToBooleanNode.NotNode.doLong(xValue_);
                }
                if ((state & 0b1000) != 0 /* is-state_0 doDouble(double) */ && xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    return CoerceToBooleanNode.NotNode.doDouble(xValue_);
                }
                if ((state & 0b10000) != 0 /* is-state_0 doString(TruffleString) */ && xValue instanceof TruffleString) {
                    TruffleString xValue_ = (TruffleString) xValue;
                    return CoerceToBooleanNode.NotNode.doString(xValue_);
                }
                if ((state & 0b100000) != 0 /* is-state_0 doObject */) {
                    NotNodeGen.ObjectData s0_ = this.objectCache;
                    if (s0_ != null) {
                        return CoerceToBooleanNode.NotNode.doObject(frameValue, s0_, xValue, NotNodeGen.INLINED_IS_TRUE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, xValue);
        }

        /**
         * Sets one bit per call, for the first matching case, and writes the state before running
         * that case.
         */
        private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
            int state = specState;
            int oldState = state;
            try {
                if (xValue instanceof Boolean) {
                    boolean xValue_ = (boolean) xValue;
                    state = state | 0b1 /* add-state_0 doBool(boolean) */;
                    specState = state;
                    return CoerceToBooleanNode.NotNode.doBool(xValue_);
                }
                if (xValue instanceof Integer) {
                    int xValue_ = (int) xValue;
                    state = state | 0b10 /* add-state_0 doInteger(int) */;
                    specState = state;
                    return CoerceToBooleanNode.NotNode.doInteger(xValue_);
                }
                if (xValue instanceof Long) {
                    long xValue_ = (long) xValue;
                    state = state | 0b100 /* add-state_0 doLong(long) */;
                    specState = state;
                    return CoerceToBooleanNode.NotNode.doLong(xValue_);
                }
                if (xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    state = state | 0b1000 /* add-state_0 doDouble(double) */;
                    specState = state;
                    return CoerceToBooleanNode.NotNode.doDouble(xValue_);
                }
                if (xValue instanceof TruffleString) {
                    TruffleString xValue_ = (TruffleString) xValue;
                    state = state | 0b10000 /* add-state_0 doString(TruffleString) */;
                    specState = state;
                    return CoerceToBooleanNode.NotNode.doString(xValue_);
                }
                {
                    // Insert first, then fence, then publish, then set the bit; this order lets
                    // the fast path rely on the cache being either null or fully built.
                    NotNodeGen.ObjectData objectCache_ = this.insert((new NotNodeGen.ObjectData()));
                    VarHandle.storeStoreFence();
                    this.objectCache = objectCache_;
                    state = state | 0b100000 /* add-state_0 doObject */;
                    specState = state;
                    return CoerceToBooleanNode.NotNode.doObject(frameValue, objectCache_, xValue, NotNodeGen.INLINED_IS_TRUE);
                }
            } finally {
                // No report on the first ever call, when oldState is 0.
                if (oldState != 0) {
                    checkForPolymorphicSpecialize(oldState);
                }
            }
        }

        /**
         * Reports only when the generic bit went from clear to set during this call.
         */
        private void checkForPolymorphicSpecialize(int oldState) {
            if ((oldState & 0b100000) == 0 /* is-not-state_0 doObject */ && (specState & 0b100000) != 0 /* is-state_0 doObject */) {
                this.reportPolymorphicSpecialize();
            }
        }

        /**
         * Fresh node with specState 0 and no cache.
         */
        @NeverDefault
        public static CoerceToBooleanNode.NotNode create() {
            return new NotNodeGen();
        }

        /**
         * Needs the same host fields as YesNodeGen.inline: 6 state bits and one Node reference.
         */
        @NeverDefault
        public static CoerceToBooleanNode.NotNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * Host-stored variant of NotNodeGen: reads and writes its case bits and cache through
         * handles on the inliningTarget.
         */
        @GeneratedBy(CoerceToBooleanNode.NotNode.class)
        @DenyReplace
        private static final class Inlined extends CoerceToBooleanNode.NotNode implements UnadoptableNode {

            private final InlineSupport.StateField specState;
            private final InlineSupport.ReferenceField<NotNodeGen.ObjectData> objectCache;
            private final PyObjectIsTrueNode isTrueNode;

            /**
             * Maps the required fields in the order declared by inline(), state at index 0 and
             * cache reference at index 1, and builds its own truth-test node on ObjectData's
             * fields.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CoerceToBooleanNode.NotNode.class);
                this.specState = inlineTarget.getState(0, 6);
                this.objectCache = inlineTarget.getReference(1, NotNodeGen.ObjectData.class);
                this.isTrueNode = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, NotNodeGen.STATE_UPDATER.subUpdater(0, 15),
                                                    InlineSupport.ReferenceField.create(NotNodeGen.ObjectData.lookup(), "object_isTrue__field1_", Node.class),
                                                    InlineSupport.ReferenceField.create(NotNodeGen.ObjectData.lookup(), "object_isTrue__field2_", Node.class),
                                                    InlineSupport.ReferenceField.create(NotNodeGen.ObjectData.lookup(), "object_isTrue__field3_", Node.class)));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
                // State comes from the host on each call.
                int state = specState.get(inliningTarget);
                if (state != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-state_0 doBool(boolean) */ && xValue instanceof Boolean) {
                        boolean xValue_ = (boolean) xValue;
                        return CoerceToBooleanNode.NotNode.doBool(xValue_);
                    }
                    if ((state & 0b10) != 0 /* is-state_0 doInteger(int) */ && xValue instanceof Integer) {
                        int xValue_ = (int) xValue;
                        return CoerceToBooleanNode.NotNode.doInteger(xValue_);
                    }
                    if ((state & 0b100) != 0 /* is-state_0 doLong(long) */ && xValue instanceof Long) {
                        long xValue_ = (long) xValue;
                        return CoerceToBooleanNode.NotNode.doLong(xValue_);
                    }
                    if ((state & 0b1000) != 0 /* is-state_0 doDouble(double) */ && xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        return CoerceToBooleanNode.NotNode.doDouble(xValue_);
                    }
                    if ((state & 0b10000) != 0 /* is-state_0 doString(TruffleString) */ && xValue instanceof TruffleString) {
                        TruffleString xValue_ = (TruffleString) xValue;
                        return CoerceToBooleanNode.NotNode.doString(xValue_);
                    }
                    if ((state & 0b100000) != 0 /* is-state_0 doObject */) {
                        // Cache from the host field; null falls through to the slow path.
                        NotNodeGen.ObjectData s0_ = this.objectCache.get(inliningTarget);
                        if (s0_ != null) {
                            return CoerceToBooleanNode.NotNode.doObject(frameValue, s0_, xValue, this.isTrueNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, xValue);
            }

            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
                int state = specState.get(inliningTarget);
                if (state != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-state_0 doBool(boolean) */ && xValue instanceof Boolean) {
                        boolean xValue_ = (boolean) xValue;
                        return CoerceToBooleanNode.NotNode.doBool(xValue_);
                    }
                    if ((state & 0b10) != 0 /* is-state_0 doInteger(int) */ && xValue instanceof Integer) {
                        int xValue_ = (int) xValue;
                        return CoerceToBooleanNode.NotNode.doInteger(xValue_);
                    }
                    if ((state & 0b100) != 0 /* is-state_0 doLong(long) */ && xValue instanceof Long) {
                        long xValue_ = (long) xValue;
                        return CoerceToBooleanNode.NotNode.doLong(xValue_);
                    }
                    if ((state & 0b1000) != 0 /* is-state_0 doDouble(double) */ && xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        return CoerceToBooleanNode.NotNode.doDouble(xValue_);
                    }
                    if ((state & 0b10000) != 0 /* is-state_0 doString(TruffleString) */ && xValue instanceof TruffleString) {
                        TruffleString xValue_ = (TruffleString) xValue;
                        return CoerceToBooleanNode.NotNode.doString(xValue_);
                    }
                    if ((state & 0b100000) != 0 /* is-state_0 doObject */) {
                        NotNodeGen.ObjectData s0_ = this.objectCache.get(inliningTarget);
                        if (s0_ != null) {
                            return CoerceToBooleanNode.NotNode.doObject(frameValue, s0_, xValue, this.isTrueNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, xValue);
            }

            /**
             * Like the non-inlined version, but every state write goes through specState.set on
             * the host.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object xValue) {
                int state = specState.get(inliningTarget);
                int oldState = state;
                try {
                    if (xValue instanceof Boolean) {
                        boolean xValue_ = (boolean) xValue;
                        state = state | 0b1 /* add-state_0 doBool(boolean) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.NotNode.doBool(xValue_);
                    }
                    if (xValue instanceof Integer) {
                        int xValue_ = (int) xValue;
                        state = state | 0b10 /* add-state_0 doInteger(int) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.NotNode.doInteger(xValue_);
                    }
                    if (xValue instanceof Long) {
                        long xValue_ = (long) xValue;
                        state = state | 0b100 /* add-state_0 doLong(long) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.NotNode.doLong(xValue_);
                    }
                    if (xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        state = state | 0b1000 /* add-state_0 doDouble(double) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.NotNode.doDouble(xValue_);
                    }
                    if (xValue instanceof TruffleString) {
                        TruffleString xValue_ = (TruffleString) xValue;
                        state = state | 0b10000 /* add-state_0 doString(TruffleString) */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.NotNode.doString(xValue_);
                    }
                    {
                        // Adopted under the host node, which owns the cache field.
                        NotNodeGen.ObjectData objectCache_ = inliningTarget.insert((new NotNodeGen.ObjectData()));
                        VarHandle.storeStoreFence();
                        this.objectCache.set(inliningTarget, objectCache_);
                        state = state | 0b100000 /* add-state_0 doObject */;
                        specState.set(inliningTarget, state);
                        return CoerceToBooleanNode.NotNode.doObject(frameValue, objectCache_, xValue, this.isTrueNode);
                    }
                } finally {
                    if (oldState != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState);
                    }
                }
            }

            /**
             * Compares the old bits with the host's current bits to detect a first move into the
             * generic case.
             */
            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState) {
                if ((oldState & 0b100000) == 0 /* is-not-state_0 doObject */ &&
                                (specState.get(inliningTarget) & 0b100000) != 0 /* is-state_0 doObject */) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

        }

        /**
         * Storage for NotNodeGen's inlined truth-test node, with the same field layout as
         * YesNodeGen.ObjectData; the field names must match the strings given to
         * ReferenceField.create.
         */
        @GeneratedBy(CoerceToBooleanNode.NotNode.class)
        @DenyReplace
        private static final class ObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int object_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_isTrue__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_isTrue__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_isTrue__field3_;

            ObjectData() {
            }

            /**
             * Private lookup so the handle factories can reach the private fields above.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }
    }
}

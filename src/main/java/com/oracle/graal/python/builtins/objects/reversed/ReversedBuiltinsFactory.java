/*
 * Builds and runs the Truffle nodes for the next, iter, length-hint, reduce and set-state
 * operations on reverse iterators. Each nested factory is a single shared instance that makes one
 * node kind from an empty argument list, and getFactories hands all five out. Each node keeps a
 * bit set in state_0_ that records which specializations it has already seen. execute tests those
 * bits and the matching guards, then calls the static specialization method in ReversedBuiltins.
 * On a miss it drops to the interpreter and runs executeAndSpecialize, which creates any cached
 * helper nodes, publishes them, sets the bit and makes the call; input that matches no case ends
 * in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.reversed;

import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.iterator.PBuiltinIterator;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ReversedBuiltins.class)
public final class ReversedBuiltinsFactory {

    /**
     * The list is immutable and holds each factory's single shared instance in a fixed order:
     * Next, Iter, LengthHint, Reduce, SetState.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NextNodeFactory.getInstance(), IterNodeFactory.getInstance(), LengthHintNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    @GeneratedBy(ReversedBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<ReversedBuiltins.NextNode> {

        /**
         * The constructor is private, so getInstance is the only way to reach this factory, and
         * every caller gets this same object.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<ReversedBuiltins.NextNode> getNodeClass() {
            return ReversedBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per executed value: besides the frame, the node takes a single argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, matching the only form createNode
            // accepts.
            return List.of(List.of());
        }

        @Override
        public ReversedBuiltins.NextNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; createNode(x) throws
            // IllegalArgumentException rather than silently ignoring x.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReversedBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedBuiltins.NextNode create() {
            // Each call makes a fresh node with state_0_ at zero, so each caller gets its own
            // specialization state and caches.
            return new NextNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.NextNode.class)
        public static final class NextNodeGen extends ReversedBuiltins.NextNode {

            /**
             * Updater for the private next0_state_0_ inside Next0Data, resolved through that
             * class's own lookup so the field name is found in Next0Data.
             */
            private static final InlineSupport.StateField NEXT0__NEXT_NODE_NEXT0_STATE_0_UPDATER = InlineSupport.StateField.create(Next0Data.lookup_(), "next0_state_0_");
            /**
             * Updater for this node's state_0_. Its low three bits are specialization flags, and
             * bit 3 is lent to the string-path raise node.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Profile inlined into Next0Data. It owns bits 0 to 21 of next0_state_0_
             * (subUpdater(0, 22)) and two child slots. One static instance serves every node,
             * because it reads and writes its state in whichever Next0Data is passed as the
             * inlining target.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_NEXT0_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, NEXT0__NEXT_NODE_NEXT0_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_profile__field1_", Node.class), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_profile__field2_", Node.class)));
            /**
             * Lazy raise node for the sequence path. It takes bit 22 of next0_state_0_, right
             * after the 22 profile bits, plus one child slot.
             */
            private static final PRaiseNode.Lazy INLINED_NEXT0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT0__NEXT_NODE_NEXT0_STATE_0_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_raiseNode__field1_", Node.class)));
            /**
             * Lazy raise node for the string path, kept on this node. subUpdater(3, 1) takes bit 3
             * of state_0_, just above the specialization mask 0b111, so the two never overlap.
             */
            private static final PRaiseNode.Lazy INLINED_NEXT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NextNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0: an exhausted PBuiltinIterator was seen. Bit 1: a live
             * PSequenceReverseIterator. Bit 2: a live PStringReverseIterator. Bit 3: the inlined
             * raise node. CompilationFinal lets compiled code treat the value as a constant, which
             * is why each change goes through transferToInterpreterAndInvalidate first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Filled only by the exhausted case and null until that case is first taken.
             */
            @Child private PRaiseNode exhausted_raiseNode_;
            /**
             * Sequence-path container. It stays null until that path is first taken, and execute
             * checks it for null before using it.
             */
            @Child private Next0Data next0_cache;
            @Child private TruffleString.SubstringNode next1_substringNode_;
            /**
             * Child slot owned by INLINED_NEXT1_RAISE_NODE_, which reaches it through the field
             * reference built above rather than by name.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node next1_raiseNode__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                // Read once into a local so every test below sees the same flags.
                int state_0_ = this.state_0_;
                // Zero means nothing is specialized yet, so control goes straight to the slow
                // path.
                if ((state_0_ & 0b111) != 0) {
                    if ((state_0_ & 0b1) != 0 && arg0Value instanceof PBuiltinIterator) {
                        PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                        PRaiseNode raiseNode__ = this.exhausted_raiseNode_;
                        // A set bit with a null field sends the call on to the slow path instead
                        // of using an unset node.
                        if (raiseNode__ != null && (arg0Value_.isExhausted())) {
                            return ReversedBuiltins.NextNode.exhausted(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0_ & 0b10) != 0 && arg0Value instanceof PSequenceReverseIterator) {
                        PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                        Next0Data next0_cache = this.next0_cache;
                        // This case requires a live iterator. An exhausted
                        // PSequenceReverseIterator fails this guard and must be caught by another
                        // branch or by the slow path.
                        if (next0_cache != null && !(arg0Value_.isExhausted())) {
                            // next0_cache doubles as the inlining target, so the two inlined
                            // static nodes keep their state and children in this Next0Data.
                            return ReversedBuiltins.NextNode.next(frameValue, arg0Value_, next0_cache, next0_cache.getItemNode_, INLINED_NEXT0_PROFILE_, INLINED_NEXT0_RAISE_NODE_);
                        }
                    }
                    if ((state_0_ & 0b100) != 0 && arg0Value instanceof PStringReverseIterator) {
                        PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                        TruffleString.SubstringNode next1_substringNode__ = this.next1_substringNode_;
                        if (next1_substringNode__ != null && !(arg0Value_.isExhausted())) {
                            // Here this node itself is the inlining target, because the raise
                            // node's bit and child live in state_0_ and next1_raiseNode__field1_.
                            return ReversedBuiltins.NextNode.next(arg0Value_, this, next1_substringNode__, INLINED_NEXT1_RAISE_NODE_);
                        }
                    }
                }
                // Reaching this line means a new case or an unpublished cache. Compiled code is
                // dropped because state_0_ is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tries the cases in the same order as execute: exhausted builtin iterator, live
             * sequence iterator, live string iterator. The first match has its helpers created,
             * its bit set and its method called. Example: on a fresh node, a live
             * PStringReverseIterator fails the first two tests, gets a SubstringNode inserted,
             * sets state_0_ to 0b100, and next runs.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PBuiltinIterator) {
                    PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                    if ((arg0Value_.isExhausted())) {
                        // insert adopts the new node as a child of this one, so it is part of the
                        // tree before it is used.
                        PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                        // Null is reserved to mean the cache is not yet created, so a null helper
                        // would look uninitialized on the next call.
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Keeps the setup of the new node from being reordered after the field
                        // store, so code that sees exhausted_raiseNode_ non-null sees a finished
                        // node.
                        VarHandle.storeStoreFence();
                        this.exhausted_raiseNode_ = raiseNode__;
                        // The flag is set after the field, matching execute, which checks the bit
                        // first and then the field.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return ReversedBuiltins.NextNode.exhausted(arg0Value_, raiseNode__);
                    }
                }
                // inliningTarget is reset before each case, so a value from a case that did not
                // match is never carried into the next one.
                Node inliningTarget = null;
                if (arg0Value instanceof PSequenceReverseIterator) {
                    PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                    if (!(arg0Value_.isExhausted())) {
                        // Next0Data is inserted first so that getItemNode_ is adopted as its child
                        // rather than this node's.
                        Next0Data next0_cache = this.insert((new Next0Data()));
                        inliningTarget = next0_cache;
                        PySequenceGetItemNode getItemNode_ = (next0_cache.insert((PySequenceGetItemNodeGen.create())));
                        Objects.requireNonNull(getItemNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        next0_cache.getItemNode_ = getItemNode_;
                        VarHandle.storeStoreFence();
                        // next0_cache is published last, after the fence, so execute never sees a
                        // Next0Data whose getItemNode_ is still null.
                        this.next0_cache = next0_cache;
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return ReversedBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget, getItemNode_, INLINED_NEXT0_PROFILE_, INLINED_NEXT0_RAISE_NODE_);
                    }
                }
                inliningTarget = null;
                if (arg0Value instanceof PStringReverseIterator) {
                    PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                    if (!(arg0Value_.isExhausted())) {
                        inliningTarget = this;
                        TruffleString.SubstringNode next1_substringNode__ = this.insert((TruffleString.SubstringNode.create()));
                        Objects.requireNonNull(next1_substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.next1_substringNode_ = next1_substringNode__;
                        state_0_ = state_0_ | 0b100;
                        this.state_0_ = state_0_;
                        return ReversedBuiltins.NextNode.next(arg0Value_, inliningTarget, next1_substringNode__, INLINED_NEXT1_RAISE_NODE_);
                    }
                }
                // No case matched. Examples are an argument of none of the three iterator types,
                // or a PBuiltinIterator that is not exhausted and is neither reverse-iterator
                // kind.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(ReversedBuiltins.NextNode.class)
            @DenyReplace
            private static final class Next0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 21 belong to the inlined profile, and bit 22 to the inlined raise
                 * node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int next0_state_0_;
                @Child PySequenceGetItemNode getItemNode_;
                @Child @InlineSupport.UnsafeAccessedField
                private Node next0_profile__field1_;
                @Child @InlineSupport.UnsafeAccessedField
                private Node next0_profile__field2_;
                @Child @InlineSupport.UnsafeAccessedField
                private Node next0_raiseNode__field1_;

                Next0Data() {
                }

                /**
                 * Supplies a lookup whose class is Next0Data, so the field updaters above resolve
                 * the named fields in this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    @GeneratedBy(ReversedBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<ReversedBuiltins.IterNode> {

        /**
         * The constructor is private, so this instance is the only IterNodeFactory.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<ReversedBuiltins.IterNode> getNodeClass() {
            return ReversedBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReversedBuiltins.IterNode createNode(Object... arguments) {
            // As with the other factories, any argument makes this throw instead of being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReversedBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedBuiltins.IterNode create() {
            // The node has no state, so a new instance differs from others only by identity.
            return new IterNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.IterNode.class)
        public static final class IterNodeGen extends ReversedBuiltins.IterNode {

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                // There are no caches or flags: every call goes straight to doGeneric with the
                // argument, and the frame is not used.
                return ReversedBuiltins.IterNode.doGeneric(arg0Value);
            }
        }
    }

    @GeneratedBy(ReversedBuiltins.LengthHintNode.class)
    public static final class LengthHintNodeFactory implements NodeFactory<ReversedBuiltins.LengthHintNode> {

        /**
         * The constructor is private, so getInstance always returns this one object.
         */
        private static final LengthHintNodeFactory LENGTH_HINT_NODE_FACTORY_INSTANCE = new LengthHintNodeFactory();

        private LengthHintNodeFactory() {
        }

        @Override
        public Class<ReversedBuiltins.LengthHintNode> getNodeClass() {
            return ReversedBuiltins.LengthHintNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReversedBuiltins.LengthHintNode createNode(Object... arguments) {
            // Only the empty form is valid; any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReversedBuiltins.LengthHintNode> getInstance() {
            return LENGTH_HINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedBuiltins.LengthHintNode create() {
            return new LengthHintNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.LengthHintNode.class)
        public static final class LengthHintNodeGen extends ReversedBuiltins.LengthHintNode {

            /**
             * Updaters for the state word inside each of the two data classes, each resolved
             * through that class's own lookup.
             */
            private static final InlineSupport.StateField LENGTH_HINT1__LENGTH_HINT_NODE_LENGTH_HINT1_STATE_0_UPDATER = InlineSupport.StateField.create(LengthHint1Data.lookup_(), "lengthHint1_state_0_");
            private static final InlineSupport.StateField LENGTH_HINT2__LENGTH_HINT_NODE_LENGTH_HINT2_STATE_0_UPDATER = InlineSupport.StateField.create(LengthHint2Data.lookup_(), "lengthHint2_state_0_");
            /**
             * LenNode inlined into LengthHint1Data. It owns bits 0 to 4 of lengthHint1_state_0_
             * (five bits) and two slots, one typed Node and one typed Object.
             */
            private static final SequenceNodes.LenNode INLINED_LENGTH_HINT1_LEN_NODE_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, LENGTH_HINT1__LENGTH_HINT_NODE_LENGTH_HINT1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(LengthHint1Data.lookup_(), "lengthHint1_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(LengthHint1Data.lookup_(), "lengthHint1_lenNode__field2_", Object.class)));
            /**
             * Raise node for the same path, at bit 5, just above the five LenNode bits.
             */
            private static final PRaiseNode.Lazy INLINED_LENGTH_HINT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, LENGTH_HINT1__LENGTH_HINT_NODE_LENGTH_HINT1_STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(LengthHint1Data.lookup_(), "lengthHint1_raiseNode__field1_", Node.class)));
            /**
             * Size node for iterators over objects that are not a PSequence. It owns bits 0 to 11
             * of lengthHint2_state_0_ and four child slots.
             */
            private static final PyObjectSizeNode INLINED_LENGTH_HINT2_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, LENGTH_HINT2__LENGTH_HINT_NODE_LENGTH_HINT2_STATE_0_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(LengthHint2Data.lookup_(), "lengthHint2_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(LengthHint2Data.lookup_(), "lengthHint2_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(LengthHint2Data.lookup_(), "lengthHint2_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(LengthHint2Data.lookup_(), "lengthHint2_sizeNode__field4_", Node.class)));

            /**
             * Bit 0: exhausted PBuiltinIterator. Bit 1: live string iterator. Bit 2: live
             * PSequence-backed iterator. Bit 3: live iterator over another object. No bits are
             * lent out here, because the inlined nodes keep their state in the data classes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private LengthHint1Data lengthHint1_cache;
            @Child private LengthHint2Data lengthHint2_cache;

            private LengthHintNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0_ = this.state_0_;
                if (state_0_ != 0) {
                    // The exhausted and string cases need no cached helper, so their bit alone
                    // enables them.
                    if ((state_0_ & 0b1) != 0 && arg0Value instanceof PBuiltinIterator) {
                        PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                        if ((arg0Value_.isExhausted())) {
                            return ReversedBuiltins.LengthHintNode.exhausted(arg0Value_);
                        }
                    }
                    if ((state_0_ & 0b10) != 0 && arg0Value instanceof PStringReverseIterator) {
                        PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                        if (!(arg0Value_.isExhausted())) {
                            return ReversedBuiltins.LengthHintNode.lengthHint(arg0Value_);
                        }
                    }
                    // The mask 0b1100 tests both sequence variants at once, so the type check is
                    // done only once for either of them.
                    if ((state_0_ & 0b1100) != 0 && arg0Value instanceof PSequenceReverseIterator) {
                        PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                        if ((state_0_ & 0b100) != 0) {
                            LengthHint1Data s1_ = this.lengthHint1_cache;
                            if (s1_ != null) {
                                // isPSequence splits the two variants. True takes the LenNode
                                // path, and false takes the size-node path below; the two guards
                                // are exact opposites.
                                if (!(arg0Value_.isExhausted()) && (arg0Value_.isPSequence())) {
                                    return ReversedBuiltins.LengthHintNode.lengthHint(arg0Value_, s1_, INLINED_LENGTH_HINT1_LEN_NODE_, INLINED_LENGTH_HINT1_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0_ & 0b1000) != 0) {
                            LengthHint2Data s2_ = this.lengthHint2_cache;
                            if (s2_ != null) {
                                if (!(arg0Value_.isExhausted()) && !(arg0Value_.isPSequence())) {
                                    // Only this variant is handed the frame; the PSequence variant
                                    // computes its hint without it.
                                    return ReversedBuiltins.LengthHintNode.lengthHint(frameValue, arg0Value_, s2_, INLINED_LENGTH_HINT2_SIZE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // A clear bit, a null data node or an unmatched guard all end up here.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns int while execute returns Object, so the result is boxed on the way out.
             * Example: on a fresh node, a live iterator whose isPSequence is false fails the first
             * three tests, gets LengthHint2Data inserted, sets state_0_ to 0b1000, and the size
             * variant runs.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PBuiltinIterator) {
                    PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                    if ((arg0Value_.isExhausted())) {
                        // There is no cache to build, so only the flag is set before the call.
                        this.state_0_ = state_0_ = state_0_ | 0b1;
                        return ReversedBuiltins.LengthHintNode.exhausted(arg0Value_);
                    }
                }
                if (arg0Value instanceof PStringReverseIterator) {
                    PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                    if (!(arg0Value_.isExhausted())) {
                        this.state_0_ = state_0_ = state_0_ | 0b10;
                        return ReversedBuiltins.LengthHintNode.lengthHint(arg0Value_);
                    }
                }
                Node inliningTarget = null;
                if (arg0Value instanceof PSequenceReverseIterator) {
                    PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                    if (!(arg0Value_.isExhausted()) && (arg0Value_.isPSequence())) {
                        // The data node is created empty; its slots are filled by the inlined
                        // LenNode and raise node, which use it as their inlining target.
                        LengthHint1Data s1_ = this.insert((new LengthHint1Data()));
                        inliningTarget = s1_;
                        // The store of the new node must not be reordered after the field that
                        // publishes it, which execute reads without a lock.
                        VarHandle.storeStoreFence();
                        this.lengthHint1_cache = s1_;
                        this.state_0_ = state_0_ = state_0_ | 0b100;
                        return ReversedBuiltins.LengthHintNode.lengthHint(arg0Value_, inliningTarget, INLINED_LENGTH_HINT1_LEN_NODE_, INLINED_LENGTH_HINT1_RAISE_NODE_);
                    }
                    // Cleared so the second variant does not reuse the target from the first.
                    inliningTarget = null;
                    if (!(arg0Value_.isExhausted()) && !(arg0Value_.isPSequence())) {
                        LengthHint2Data s2_ = this.insert((new LengthHint2Data()));
                        inliningTarget = s2_;
                        VarHandle.storeStoreFence();
                        this.lengthHint2_cache = s2_;
                        this.state_0_ = state_0_ = state_0_ | 0b1000;
                        return ReversedBuiltins.LengthHintNode.lengthHint(frameValue, arg0Value_, inliningTarget, INLINED_LENGTH_HINT2_SIZE_NODE_);
                    }
                }
                // Reached for a PBuiltinIterator that is not exhausted and is of neither reverse
                // kind, or for any other object.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(ReversedBuiltins.LengthHintNode.class)
            @DenyReplace
            private static final class LengthHint1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int lengthHint1_state_0_;
                @Child @InlineSupport.UnsafeAccessedField
                private Node lengthHint1_lenNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private Object lengthHint1_lenNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField
                private Node lengthHint1_raiseNode__field1_;

                LengthHint1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(ReversedBuiltins.LengthHintNode.class)
            @DenyReplace
            private static final class LengthHint2Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int lengthHint2_state_0_;
                @Child @InlineSupport.UnsafeAccessedField
                private Node lengthHint2_sizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField
                private Node lengthHint2_sizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField
                private Node lengthHint2_sizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField
                private Node lengthHint2_sizeNode__field4_;

                LengthHint2Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    @GeneratedBy(ReversedBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReversedBuiltins.ReduceNode> {

        /**
         * The constructor is private, so this is the only ReduceNodeFactory.
         */
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReversedBuiltins.ReduceNode> getNodeClass() {
            return ReversedBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReversedBuiltins.ReduceNode createNode(Object... arguments) {
            // Only the empty form is valid; any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReversedBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReversedBuiltins.ReduceNode {

            /**
             * Updater for state_0_. Bits 0 to 2 mark specializations, and bits 3 to 19 are lent to
             * the inlined GetClassNode.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(3, 17) gives GetClassNode 17 bits starting at bit 3, which is bits 3
             * through 19, with getClassNode_field1_ as its one child slot. All three
             * specializations share it with this node as the target.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(3, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

            /**
             * Bit 0: string iterator. Bit 1: PSequence-backed sequence iterator. Bit 2: sequence
             * iterator over another object. The higher bits belong to GetClassNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getClassNode_field1_;
            /**
             * Shared by all three specializations: the first one taken creates it and the rest
             * reuse it, so each branch in execute checks it for null.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Used only by the non-PSequence variant; it is created for the __reduce__ special
             * method name.
             */
            @Child private LookupAndCallUnaryNode reduce2_callReduce_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0_ = this.state_0_;
                if ((state_0_ & 0b111) != 0) {
                    if ((state_0_ & 0b1) != 0 && selfValue instanceof PStringReverseIterator) {
                        PStringReverseIterator self_ = (PStringReverseIterator) selfValue;
                        PythonObjectFactory factory__ = this.factory;
                        if (factory__ != null) {
                            // The string variant takes no frame and no lookup node, only the class
                            // node and the factory.
                            return ReversedBuiltins.ReduceNode.reduce(self_, this, INLINED_GET_CLASS_NODE, factory__);
                        }
                    }
                    // The mask 0b110 covers both sequence variants, so the type test runs once for
                    // either.
                    if ((state_0_ & 0b110) != 0 && selfValue instanceof PSequenceReverseIterator) {
                        PSequenceReverseIterator self_ = (PSequenceReverseIterator) selfValue;
                        if ((state_0_ & 0b10) != 0) {
                            PythonObjectFactory factory__ = this.factory;
                            if (factory__ != null) {
                                if ((self_.isPSequence())) {
                                    return ReversedBuiltins.ReduceNode.reduce(self_, this, INLINED_GET_CLASS_NODE, factory__);
                                }
                            }
                        }
                        if ((state_0_ & 0b100) != 0) {
                            LookupAndCallUnaryNode reduce2_callReduce__ = this.reduce2_callReduce_;
                            if (reduce2_callReduce__ != null) {
                                PythonObjectFactory factory__ = this.factory;
                                if (factory__ != null) {
                                    // The wrapped object is not a PSequence, so this variant also
                                    // receives the __reduce__ lookup-and-call node and the frame.
                                    if (!(self_.isPSequence())) {
                                        return ReversedBuiltins.ReduceNode.reduce(frameValue, self_, this, reduce2_callReduce__, INLINED_GET_CLASS_NODE, factory__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Creates the shared factory only if no earlier specialization did. Example: after the
             * string case has run, a PSequence-backed iterator finds this.factory set, reuses it,
             * and only adds 0b10, which gives a state of 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0_ = this.state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PStringReverseIterator) {
                    PStringReverseIterator self_ = (PStringReverseIterator) selfValue;
                    inliningTarget = this;
                    PythonObjectFactory sharedFactory = this.factory;
                    PythonObjectFactory factory__ = null;
                    if (sharedFactory != null) {
                        factory__ = sharedFactory;
                    } else {
                        // A null factory would be read as uninitialized, so it is rejected here
                        // rather than cached.
                        factory__ = this.insert(PythonObjectFactory.create());
                        if (factory__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The factory is stored only when the field is still empty, so a factory
                    // already in use by other paths is never replaced.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory__;
                    }
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return ReversedBuiltins.ReduceNode.reduce(self_, inliningTarget, INLINED_GET_CLASS_NODE, factory__);
                }
                if (selfValue instanceof PSequenceReverseIterator) {
                    PSequenceReverseIterator self_ = (PSequenceReverseIterator) selfValue;
                    if ((self_.isPSequence())) {
                        inliningTarget = this;
                        PythonObjectFactory sharedFactory1 = this.factory;
                        PythonObjectFactory factory__1 = null;
                        if (sharedFactory1 != null) {
                            factory__1 = sharedFactory1;
                        } else {
                            factory__1 = this.insert(PythonObjectFactory.create());
                            if (factory__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__1;
                        }
                        this.state_0_ = state_0_ = state_0_ | 0b10;
                        return ReversedBuiltins.ReduceNode.reduce(self_, inliningTarget, INLINED_GET_CLASS_NODE, factory__1);
                    }
                    inliningTarget = null;
                    if (!(self_.isPSequence())) {
                        inliningTarget = this;
                        // The lookup node is published before the factory. execute checks both
                        // fields, so a state where only one is set just falls back to this method.
                        LookupAndCallUnaryNode reduce2_callReduce__ = this.insert((LookupAndCallUnaryNode.create(SpecialMethodNames.T___REDUCE__)));
                        Objects.requireNonNull(reduce2_callReduce__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.reduce2_callReduce_ = reduce2_callReduce__;
                        PythonObjectFactory sharedFactory2 = this.factory;
                        PythonObjectFactory factory__2 = null;
                        if (sharedFactory2 != null) {
                            factory__2 = sharedFactory2;
                        } else {
                            factory__2 = this.insert(PythonObjectFactory.create());
                            if (factory__2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__2;
                        }
                        this.state_0_ = state_0_ = state_0_ | 0b100;
                        return ReversedBuiltins.ReduceNode.reduce(frameValue, self_, inliningTarget, reduce2_callReduce__, INLINED_GET_CLASS_NODE, factory__2);
                    }
                }
                // Reached for any self that is neither a string nor a sequence reverse iterator.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    @GeneratedBy(ReversedBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<ReversedBuiltins.SetStateNode> {

        /**
         * The constructor is private, so getInstance always returns this single object.
         */
        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<ReversedBuiltins.SetStateNode> getNodeClass() {
            return ReversedBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: the iterator and the state object.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReversedBuiltins.SetStateNode createNode(Object... arguments) {
            // Only the empty form is valid; any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReversedBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends ReversedBuiltins.SetStateNode {

            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyNumberAsSizeNode takes bits 1 to 5 of state_0_ (subUpdater(1, 5)), just above the
             * single specialization bit 0, plus two child slots.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));

            /**
             * Bit 0 means a PBuiltinIterator has been seen; bits 1 to 5 belong to the inlined size
             * conversion.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node asSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node asSizeNode__field2_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object stateObj) {
                int state_0_ = this.state_0_;
                // Only self is type-checked. stateObj is passed through as given, and converting
                // it is left to setState and the size node.
                if ((state_0_ & 0b1) != 0 && selfValue instanceof PBuiltinIterator) {
                    PBuiltinIterator self_ = (PBuiltinIterator) selfValue;
                    return ReversedBuiltins.SetStateNode.setState(frameValue, self_, stateObj, this, INLINED_AS_SIZE_NODE_);
                }
                // A clear bit or a self that is not a PBuiltinIterator leads here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, stateObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object stateObj) {
                int state_0_ = this.state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PBuiltinIterator) {
                    PBuiltinIterator self_ = (PBuiltinIterator) selfValue;
                    inliningTarget = this;
                    // The only specialization has no cache, so specializing means just setting bit
                    // 0.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return ReversedBuiltins.SetStateNode.setState(frameValue, self_, stateObj, inliningTarget, INLINED_AS_SIZE_NODE_);
                }
                // Raised when self is not a PBuiltinIterator; both arguments are reported.
                throw new UnsupportedSpecializationException(this, null, selfValue, stateObj);
            }

        }
    }
}

/*
 * Looks up the TpSlots table for a Python class, or for an object's class. Each lookup comes as a
 * cached node, an inlined node that uses bit ranges of its host's state int, or an uncached
 * singleton. The object path runs GetObjectSlotsNode.doIt, which gets the class from a
 * GetClassNode and passes it to GetCachedTpSlotsNode, whose catch-all case in turn uses
 * GetTpSlotsNode. Every cached or inlined variant keeps an int of active-case bits. Its execute
 * tests only the cases whose bits are set; otherwise it drops to the interpreter, where
 * executeAndSpecialize sets the matching bit and runs that case.
 */
package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.InlineWeakValueProfile;
import com.oracle.graal.python.util.InlineWeakValueProfileNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(TpSlots.class)
public final class TpSlotsFactory {

    @GeneratedBy(TpSlots.GetTpSlotsNode.class)
    public static final class GetTpSlotsNodeGen {

        /**
         * Shared singleton for callers without a node tree; it keeps no state, so it tests every
         * class kind on each call.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Gets the uncached version of the node.
         */
        @NeverDefault
        public static TpSlots.GetTpSlotsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Binds a node to four bits of the host's state field: bits 0-2 mark the builtin, managed
         * and native cases as active, and bit 3 belongs to the branch profile that the native case
         * uses.
         */
        @NeverDefault
        public static TpSlots.GetTpSlotsNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 4) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlots.GetTpSlotsNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlots.GetTpSlotsNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_$handle;
            private final InlinedBranchProfile nativeSlotsNotInitializedProfile;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlots.GetTpSlotsNode.class);
                this.state_0_$handle = target.getState(0, 4);
                // The profile gets offset 3, width 1, so it never overlaps the case bits 0b111
                // that execute tests.
                this.nativeSlotsNotInitializedProfile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_$handle.subUpdater(3, 1)));
            }

            @Override
            public TpSlots execute(Node node, Object clazz) {
                int state = state_0_$handle.get(node);
                // The state is zero before the first call, so control goes straight to
                // specialization. After that only cases already seen are tested, in the order
                // builtin, managed, native.
                if ((state & 0b111) != 0/* is-active any */) {
                    if ((state & 0b1)/* is-active doBuiltinType() */ != 0 && clazz instanceof PythonBuiltinClassType) {
                        return TpSlots.GetTpSlotsNode.doBuiltinType((PythonBuiltinClassType) clazz);
                    }
                    if ((state & 0b10)/* is-active doManaged() */ != 0 && clazz instanceof PythonManagedClass) {
                        return TpSlots.GetTpSlotsNode.doManaged((PythonManagedClass) clazz);
                    }
                    if ((state & 0b100)/* is-active doNative() */ != 0 && clazz instanceof PythonAbstractNativeObject) {
                        assert InlineSupport.validate(node, this.state_0_$handle);
                        return TpSlots.GetTpSlotsNode.doNative(node, (PythonAbstractNativeObject) clazz, this.nativeSlotsNotInitializedProfile);
                    }
                }
                // A class of a kind not seen yet invalidates compiled code that assumed the
                // current set of active cases, before the state is widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, clazz);
            }

            /**
             * Tests the three kinds in the same order as execute, sets the first matching bit and
             * keeps the bits already set, so cases only accumulate: a managed class after a
             * builtin one leaves state 0b11. A value of any other kind raises
             * UnsupportedSpecializationException.
             */
            private TpSlots executeAndSpecialize(Node node, Object clazz) {
                int state = state_0_$handle.get(node);
                if (clazz instanceof PythonBuiltinClassType) {
                    state = state | 0b1 /* add-active doBuiltinType() */;
                    state_0_$handle.set(node, state);
                    return TpSlots.GetTpSlotsNode.doBuiltinType((PythonBuiltinClassType) clazz);
                }
                if (clazz instanceof PythonManagedClass) {
                    state = state | 0b10 /* add-active doManaged() */;
                    state_0_$handle.set(node, state);
                    return TpSlots.GetTpSlotsNode.doManaged((PythonManagedClass) clazz);
                }
                if (clazz instanceof PythonAbstractNativeObject) {
                    state = state | 0b100 /* add-active doNative() */;
                    state_0_$handle.set(node, state);
                    assert InlineSupport.validate(node, this.state_0_$handle);
                    return TpSlots.GetTpSlotsNode.doNative(node, (PythonAbstractNativeObject) clazz, this.nativeSlotsNotInitializedProfile);
                }
                throw GetTpSlotsNodeGen.newUnsupportedSpecializationException(this, node, clazz);
            }

        }

        @GeneratedBy(TpSlots.GetTpSlotsNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlots.GetTpSlotsNode implements UnadoptableNode {

            /**
             * With no state to profile, each call tests the three kinds in order, and the native
             * case gets the uncached branch profile instead of an inlined one.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public TpSlots execute(Node node, Object clazz) {
                if (clazz instanceof PythonBuiltinClassType) {
                    return TpSlots.GetTpSlotsNode.doBuiltinType((PythonBuiltinClassType) clazz);
                }
                if (clazz instanceof PythonManagedClass) {
                    return TpSlots.GetTpSlotsNode.doManaged((PythonManagedClass) clazz);
                }
                if (clazz instanceof PythonAbstractNativeObject) {
                    return TpSlots.GetTpSlotsNode.doNative(node, (PythonAbstractNativeObject) clazz, InlinedBranchProfile.getUncached());
                }
                throw GetTpSlotsNodeGen.newUnsupportedSpecializationException(this, node, clazz);
            }

        }

        /**
         * Kept behind a boundary so that building the exception stays out of compiled code; no
         * supplied child nodes are passed, and node and clazz are recorded as the supplied values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object node, Object clazz) {
            return new UnsupportedSpecializationException(thisNode, null, node, clazz);
        }

    }

    @GeneratedBy(TpSlots.GetCachedTpSlotsNode.class)
    public static final class GetCachedTpSlotsNodeGen extends TpSlots.GetCachedTpSlotsNode {

        /**
         * Layout of state_0_: bit 0 is the builtin case, bit 1 the catch-all case, bits 2-3 the
         * weak value profile and bits 4-7 the nested GetTpSlotsNode, 8 bits in all, the width
         * inline asks for.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineWeakValueProfile INLINED_OTHER_CACHED_WEAK_VALUE_PROFILE = InlineWeakValueProfileNodeGen.inline(InlineSupport.InlineTarget.create(InlineWeakValueProfile.class, STATE_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "otherCached_weakValueProfile__field1_", Object.class)));
        private static final TpSlots.GetTpSlotsNode INLINED_OTHER_CACHED_GET_SLOTS = GetTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetTpSlotsNode.class, STATE_UPDATER.subUpdater(4, 4)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Reference slot that the inlined weak value profile reads and writes through its
         * ReferenceField.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object otherCached_weakValueProfile__field1_;

        @Override
        public TpSlots execute(Node node, Object clazz) {
            int state = state_0_;
            // While bit 0 is set, a builtin class goes to doBuiltin. Once bit 1 is set, every
            // other value goes to doOtherCached whatever its kind, so no input reaches
            // specialization again.
            if ((state & 0b11) != 0/* is-active any */) {
                if ((state & 0b1)/* is-active Builtin() */ != 0 && clazz instanceof PythonBuiltinClassType) {
                    return TpSlots.GetCachedTpSlotsNode.doBuiltin((PythonBuiltinClassType) clazz);
                }
                if ((state & 0b10)/* is-active OtherCached() */ != 0) {
                    return TpSlots.GetCachedTpSlotsNode.doOtherCached(this, clazz, INLINED_OTHER_CACHED_WEAK_VALUE_PROFILE, INLINED_OTHER_CACHED_GET_SLOTS);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, clazz);
        }

        private TpSlots executeAndSpecialize(Node node, Object clazz) {
            int state = state_0_;
            // Builtin is chosen only while the catch-all case is inactive, so once the catch-all
            // has been taken, builtin classes go through it too.
            if ((state & 0b10)/* is-active OtherCached() */ == 0 && clazz instanceof PythonBuiltinClassType) {
                state = state | 0b1 /* add-active Builtin() */;
                state_0_ = state;
                return TpSlots.GetCachedTpSlotsNode.doBuiltin((PythonBuiltinClassType) clazz);
            }
            // Turning on the catch-all clears bit 0 because doOtherCached handles every class,
            // builtin ones included: state 0b01 becomes 0b10. The profile and nested-node bits
            // above bit 1 are kept as they were.
            state = (state & ~0b1 /* remove-active Builtin() */) | 0b10 /* add-active OtherCached() */;
            state_0_ = state;
            return TpSlots.GetCachedTpSlotsNode.doOtherCached(this, clazz, INLINED_OTHER_CACHED_WEAK_VALUE_PROFILE, INLINED_OTHER_CACHED_GET_SLOTS);
        }

        @NeverDefault
        public static TpSlots.GetCachedTpSlotsNode create() {
            return new GetCachedTpSlotsNodeGen();
        }

        /**
         * The host must supply 8 state bits and one Object reference, laid out as in the cached
         * node but relative to the host's own offset.
         */
        @NeverDefault
        public static TpSlots.GetCachedTpSlotsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 8), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class)}) InlineSupport.InlineTarget target) {
            return new GetCachedTpSlotsNodeGen.Inlined(target);
        }

        private GetCachedTpSlotsNodeGen() {
        }

        @GeneratedBy(TpSlots.GetCachedTpSlotsNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlots.GetCachedTpSlotsNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Object> otherCached_weakValueProfile__field1_;
            private final InlineWeakValueProfile otherCachedWeakValueProfile;
            private final TpSlots.GetTpSlotsNode otherCachedGetSlots;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlots.GetCachedTpSlotsNode.class);
                this.state_0_ = target.getState(0, 8);
                this.otherCached_weakValueProfile__field1_ = target.getReference(1, Object.class);
                // The weak profile gets bits 2-3 plus the reference slot. The nested slots node
                // gets bits 4-7, both shifted into the host's field by subUpdater.
                this.otherCachedWeakValueProfile = InlineWeakValueProfileNodeGen.inline(InlineSupport.InlineTarget.create(InlineWeakValueProfile.class, state_0_.subUpdater(2, 2), otherCached_weakValueProfile__field1_));
                this.otherCachedGetSlots = GetTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetTpSlotsNode.class, state_0_.subUpdater(4, 4)));
            }

            @Override
            public TpSlots execute(Node node, Object clazz) {
                int state = state_0_.get(node);
                if ((state & 0b11) != 0/* is-active any */) {
                    if ((state & 0b1)/* is-active Builtin() */ != 0 && clazz instanceof PythonBuiltinClassType) {
                        return TpSlots.GetCachedTpSlotsNode.doBuiltin((PythonBuiltinClassType) clazz);
                    }
                    if ((state & 0b10)/* is-active OtherCached() */ != 0) {
                        // Checks that node is the instance holding the inlined fields, since every
                        // state and reference access goes through it.
                        assert InlineSupport.validate(node, this.state_0_, this.otherCached_weakValueProfile__field1_, this.state_0_);
                        return TpSlots.GetCachedTpSlotsNode.doOtherCached(node, clazz, this.otherCachedWeakValueProfile, this.otherCachedGetSlots);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, clazz);
            }

            private TpSlots executeAndSpecialize(Node node, Object clazz) {
                int state = state_0_.get(node);
                if ((state & 0b10)/* is-active OtherCached() */ == 0 && clazz instanceof PythonBuiltinClassType) {
                    state = state | 0b1 /* add-active Builtin() */;
                    state_0_.set(node, state);
                    return TpSlots.GetCachedTpSlotsNode.doBuiltin((PythonBuiltinClassType) clazz);
                }
                state = (state & ~0b1 /* remove-active Builtin() */) | 0b10 /* add-active OtherCached() */;
                state_0_.set(node, state);
                // Same check as on the fast path, now made after the state update, before the
                // inlined helpers touch the fields.
                assert InlineSupport.validate(node, this.state_0_, this.otherCached_weakValueProfile__field1_, this.state_0_);
                return TpSlots.GetCachedTpSlotsNode.doOtherCached(node, clazz, this.otherCachedWeakValueProfile, this.otherCachedGetSlots);
            }

        }
    }

    @GeneratedBy(TpSlots.GetObjectSlotsNode.class)
    public static final class GetObjectSlotsNodeGen extends TpSlots.GetObjectSlotsNode {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The class lookup node takes bits 0-16 of state_0_ plus a Node slot, and the cached slots
         * node takes bits 17-24 plus an Object slot, 25 bits in total.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_NODE = GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Object.class)));
        private static final GetObjectSlotsNodeGen.Uncached UNCACHED = new GetObjectSlotsNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Marked as a child so that a node the class lookup keeps here is adopted into this node's
         * tree.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsNode__field1_;

        @Override
        public TpSlots execute(Node node, Object object) {
            // No case selection happens here: doIt gets the static inlined nodes, which act on
            // this instance's fields because this is passed as the node.
            return TpSlots.GetObjectSlotsNode.doIt(this, object, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS_NODE);
        }

        @NeverDefault
        public static TpSlots.GetObjectSlotsNode create() {
            return new GetObjectSlotsNodeGen();
        }

        @NeverDefault
        public static TpSlots.GetObjectSlotsNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 25 state bits, a Node reference and an Object reference, in the
         * same order and layout as the cached node's fields.
         */
        @NeverDefault
        public static TpSlots.GetObjectSlotsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 25), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class)}) InlineSupport.InlineTarget target) {
            return new GetObjectSlotsNodeGen.Inlined(target);
        }

        private GetObjectSlotsNodeGen() {
        }

        @GeneratedBy(TpSlots.GetObjectSlotsNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlots.GetObjectSlotsNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Object> getSlotsNode__field1_;
            private final GetClassNode getClassNode;
            private final TpSlots.GetCachedTpSlotsNode getSlotsNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlots.GetObjectSlotsNode.class);
                this.state_0_ = target.getState(0, 25);
                this.getClassNode__field1_ = target.getReference(1, Node.class);
                this.getSlotsNode__field1_ = target.getReference(2, Object.class);
                this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 17), getClassNode__field1_));
                this.getSlotsNode = GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(17, 8), getSlotsNode__field1_));
            }

            @Override
            public TpSlots execute(Node node, Object object) {
                // Checks that node owns every inlined field before doIt hands them to the class
                // and slots lookups.
                assert InlineSupport.validate(node, this.state_0_, this.getClassNode__field1_, this.state_0_, this.getSlotsNode__field1_);
                return TpSlots.GetObjectSlotsNode.doIt(node, object, this.getClassNode, this.getSlotsNode);
            }

        }

        @GeneratedBy(TpSlots.GetObjectSlotsNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlots.GetObjectSlotsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public TpSlots execute(Node node, Object object) {
                // Uses the uncached class lookup and the uncached cached-slots node in place of
                // inlined ones, so no state is kept between calls.
                return TpSlots.GetObjectSlotsNode.doIt(node, object, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached());
            }

        }
    }
}

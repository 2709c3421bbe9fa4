/*
 * Resolves a name against a locals mapping by choosing one of three ReadFromLocalsNode routines:
 * noLocals when the mapping is null, readFromLocalsDict when it is a builtin PDict, and
 * readFromLocals for any other object. Bits in an int state word record which routines have been
 * seen. execute runs the first recorded routine whose guard matches; any other input drops to the
 * interpreter, where executeAndSpecialize sets the matching bit before running that routine. The
 * same dispatch exists in three forms: a standalone node holding its own fields, an Inlined
 * variant that reads and writes state through field handles on a host node, and a stateless
 * Uncached variant.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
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
 * Standalone form, where the state word and helper-node slots are fields of this instance, so the
 * static inlined helpers below address them by field name through MethodHandles lookups.
 */
@GeneratedBy(ReadFromLocalsNode.class)
public final class ReadFromLocalsNodeGen extends ReadFromLocalsNode {

    /**
     * Handle to state_0_ used to give the inlined dictionary lookup its own slice of the state
     * word, while the low three bits stay with this node's routine flags.
     */
    private static final InlineSupport.StateField STATE_0_ReadFromLocalsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * Bit 0 marks noLocals, bit 1 readFromLocalsDict and bit 2 readFromLocals; bits 3 to 5 belong
     * to the inlined HashingStorageGetItem. It only grows by OR, so a routine once enabled stays
     * enabled.
     */
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_0_;
    /**
     * Child slot where the inlined HashingStorageGetItem keeps its nodes; it and the two slots
     * after it are reached only through the ReferenceField handles built in
     * INLINED_READ_FROM_LOCALS_DICT_GET_ITEM_.
     */
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node readFromLocalsDict_getItem__field1_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node readFromLocalsDict_getItem__field2_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node readFromLocalsDict_getItem__field3_;
    /**
     * Holds the state and child slots for the readFromLocals path. It stays null until that path
     * is first taken, so a node that only ever sees null or builtin dicts never allocates it.
     */
    @Node.Child
    private FallbackData fallback_cache;

    private ReadFromLocalsNodeGen() {
    }

    /**
     * Decides whether the readFromLocals path may take the call, rejecting inputs that belong to
     * another routine. For example, a null globals with bit 0 clear returns false, so
     * executeAndSpecialize gets to enable noLocals. A builtin PDict returns false because
     * readFromLocalsDict owns it, and any other object returns true.
     */
    private boolean fallbackGuard_(int state_0, Node inliningTarget, Object globals, TruffleString name) {
        if (((state_0 & 0b1)) == 0 /* is-not noLocals */ && globals == null) {
            return false;
        }
        if (globals instanceof PDict) {
            PDict globals_ = (PDict) globals;
            if (PGuards.isBuiltinDict(globals_)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fast path that reads the state once into a local and tries the enabled routines in a fixed
     * order, so a null mapping or builtin dict is handled by its own routine whenever that
     * routine's bit is set.
     */
    @Override
    public Object execute(VirtualFrame frame, Node inliningTarget, Object globals, TruffleString name) {
        int state_0 = state_0_;
        // A state with none of the three low bits set means no call has been specialized yet, so
        // all checks are skipped.
        if ((state_0 & 0b111) != 0 /* is-active noLocals || readFromLocalsDict || readFromLocals */) {
            if (((state_0 & 0b1)) != 0 /* is-active noLocals */ && globals == null) {
                return ReadFromLocalsNode.noLocals(frame, globals, name);
            }
            if (((state_0 & 0b10)) != 0 /* is-active readFromLocalsDict */ && globals instanceof PDict) {
                PDict globals_ = (PDict) globals;
                if (PGuards.isBuiltinDict(globals_)) {
                    return ReadFromLocalsNode.readFromLocalsDict(this, globals_, name, INLINED_READ_FROM_LOCALS_DICT_GET_ITEM_);
                }
            }
            // fallback_cache is read into a local and checked for null before use, because
            // readFromLocals receives it as the node its inlined helpers resolve fields against.
            if (((state_0 & 0b100)) != 0 /* is-active readFromLocals */) {
                FallbackData s2_ = this.fallback_cache;
                if (s2_ != null) {
                    if ((fallbackGuard_(state_0, inliningTarget, globals, name))) {
                        return ReadFromLocalsNode.readFromLocals(frame, s2_, globals, name, INLINED_FALLBACK_GET_ITEM_, INLINED_FALLBACK_ERROR_PROFILE_);
                    }
                }
            }
        }
        // Reached when no enabled routine accepts the input; it discards compiled code built on
        // the current state so that code can be recompiled once the new bit is set.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, inliningTarget, globals, name);
    }

    /**
     * Slow path run in the interpreter. It tests the inputs in the same order as execute, sets the
     * bit for the first matching routine and runs it. Example: a first call with a builtin PDict
     * moves the state from 0b000 to 0b010, and a later call with a plain object adds 0b100, giving
     * 0b110.
     */
    private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object globals, TruffleString name) {
        int state_0 = state_0_;
        if (globals == null) {
            state_0 = state_0_ = state_0 | 0b1 /* add-active noLocals */;
            return ReadFromLocalsNode.noLocals(frame, globals, name);
        }
        if (globals instanceof PDict) {
            PDict globals_ = (PDict) globals;
            if (PGuards.isBuiltinDict(globals_)) {
                state_0 = state_0_ = state_0 | 0b10 /* add-active readFromLocalsDict */;
                return ReadFromLocalsNode.readFromLocalsDict(this, globals_, name, INLINED_READ_FROM_LOCALS_DICT_GET_ITEM_);
            }
        }
        // insert adopts the new FallbackData as a child of this node, so its inlined helpers have
        // a parent.
        FallbackData s2_ = this.insert(new FallbackData());
        // Orders the stores that build and adopt FallbackData before the store that publishes it
        // in fallback_cache, so a concurrent reader of that field sees it fully built.
        VarHandle.storeStoreFence();
        this.fallback_cache = s2_;
        // The bit is set only after the cache is stored, so a reader that sees the bit finds the
        // cache already in place.
        state_0 = state_0_ = state_0 | 0b100 /* add-active readFromLocals */;
        return ReadFromLocalsNode.readFromLocals(frame, s2_, globals, name, INLINED_FALLBACK_GET_ITEM_, INLINED_FALLBACK_ERROR_PROFILE_);
    }

    /**
     * Returns a new standalone node with all state bits clear, so its first execute always goes to
     * executeAndSpecialize.
     */
    @NeverDefault
    public static ReadFromLocalsNode create() {
        return new ReadFromLocalsNodeGen();
    }

    /**
     * Shared stateless instance for callers that hold no specialization state.
     */
    @NeverDefault
    public static ReadFromLocalsNode getUncached() {
        return UNCACHED;
    }

    /**
     * Builds the form that keeps its state in a host node. The required fields declare six state
     * bits followed by four Node reference slots, matching the indices read in the Inlined
     * constructor: three for the dictionary lookup and one for fallback_cache.
     */
    @NeverDefault
    public static ReadFromLocalsNode inline(@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Dictionary lookup helper inlined into this node. It receives three bits of state_0_ starting
     * at bit 3, plus the three readFromLocalsDict_getItem slots.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_FROM_LOCALS_DICT_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_ReadFromLocalsNode_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromLocalsDict_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromLocalsDict_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromLocalsDict_getItem__field3_", Node.class)));
    /**
     * Handle to FallbackData's own state word, so the fallback helpers keep their bits in the
     * lazily created object rather than in this node.
     */
    private static final InlineSupport.StateField FALLBACK__READ_FROM_LOCALS_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Generic item lookup used by readFromLocals. It is given bits 0 to 3 of FallbackData's state
     * and its four getItem slots.
     */
    private static final PyObjectGetItem INLINED_FALLBACK_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, FALLBACK__READ_FROM_LOCALS_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field4_", Node.class)));
    /**
     * Error profile for readFromLocals, given 22 bits starting at bit 4 of FallbackData's state,
     * so together with the lookup above it uses bits 0 to 25.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__READ_FROM_LOCALS_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(4, 22), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field2_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Lazily allocated holder for the readFromLocals helpers' state and children. It is passed to
     * readFromLocals as the node those inlined helpers resolve their fields against.
     */
    @GeneratedBy(ReadFromLocalsNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int fallback_state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node fallback_getItem__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node fallback_getItem__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node fallback_getItem__field3_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node fallback_getItem__field4_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node fallback_errorProfile__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node fallback_errorProfile__field2_;

        FallbackData() {
        }

        /**
         * Lookup with access to this class's private fields, needed when the enclosing class
         * creates the StateField and ReferenceField handles for them.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Form embedded in another node. It has no fields of its own for state, and every read and
     * write goes through handles applied to the inliningTarget passed to execute. Because it
     * cannot be adopted as a child, the host node carries all the state.
     */
    @GeneratedBy(ReadFromLocalsNode.class)
    @DenyReplace
    private static final class Inlined extends ReadFromLocalsNode implements UnadoptableNode {

        /**
         * Handles into the host node, taken from the InlineTarget in the order the inline method
         * declares its required fields.
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Node> readFromLocalsDict_getItem__field1_;
        private final InlineSupport.ReferenceField<Node> readFromLocalsDict_getItem__field2_;
        private final InlineSupport.ReferenceField<Node> readFromLocalsDict_getItem__field3_;
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

        /**
         * Helper nodes rebuilt from those handles. The dictionary helper shares the host's state
         * word, while the two fallback helpers point at FallbackData fields exactly as the static
         * ones do.
         */
        private final HashingStorageNodes.HashingStorageGetItem readFromLocalsDict_getItem_;
        private final PyObjectGetItem fallback_getItem_;
        private final BuiltinClassProfiles.IsBuiltinObjectProfile fallback_errorProfile_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(ReadFromLocalsNode.class);
            // Six bits of the host's state field: the three routine flags plus the three used by
            // the dictionary lookup, laid out as in the standalone form.
            this.state_0_ = target.getState(0, 6);
            this.readFromLocalsDict_getItem__field1_ = target.getReference(1, Node.class);
            this.readFromLocalsDict_getItem__field2_ = target.getReference(2, Node.class);
            this.readFromLocalsDict_getItem__field3_ = target.getReference(3, Node.class);
            // Reference index 4 follows the three dictionary lookup slots at indices 1 to 3.
            this.fallback_cache = target.getReference(4, FallbackData.class);
            this.readFromLocalsDict_getItem_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, state_0_.subUpdater(3, 3), readFromLocalsDict_getItem__field1_, readFromLocalsDict_getItem__field2_, readFromLocalsDict_getItem__field3_));
            this.fallback_getItem_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, FALLBACK__READ_FROM_LOCALS_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field4_", Node.class)));
            this.fallback_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__READ_FROM_LOCALS_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(4, 22), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field2_", Node.class)));
        }

        /**
         * Same acceptance rule as the standalone guard. It decides only from the passed state word
         * and globals, so it needs no access to the host.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object globals, TruffleString name) {
            if (((state_0 & 0b1)) == 0 /* is-not noLocals */ && globals == null) {
                return false;
            }
            if (globals instanceof PDict) {
                PDict globals_ = (PDict) globals;
                if (PGuards.isBuiltinDict(globals_)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, Object globals, TruffleString name) {
            // The state lives on the host, so it is fetched through the handle with inliningTarget
            // rather than read from a field.
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b111) != 0 /* is-active noLocals || readFromLocalsDict || readFromLocals */) {
                if (((state_0 & 0b1)) != 0 /* is-active noLocals */ && globals == null) {
                    return ReadFromLocalsNode.noLocals(frame, globals, name);
                }
                if (((state_0 & 0b10)) != 0 /* is-active readFromLocalsDict */ && globals instanceof PDict) {
                    PDict globals_ = (PDict) globals;
                    if (PGuards.isBuiltinDict(globals_)) {
                        // When assertions are enabled, checks that these handles match the given
                        // host node before the dictionary helper uses them.
                        assert InlineSupport.validate(inliningTarget, state_0_, readFromLocalsDict_getItem__field1_, readFromLocalsDict_getItem__field2_, readFromLocalsDict_getItem__field3_);
                        return ReadFromLocalsNode.readFromLocalsDict(inliningTarget, globals_, name, readFromLocalsDict_getItem_);
                    }
                }
                if (((state_0 & 0b100)) != 0 /* is-active readFromLocals */) {
                    // Read from the host's slot; it is null until the fallback path has been
                    // specialized on that host.
                    FallbackData s2_ = this.fallback_cache.get(inliningTarget);
                    if (s2_ != null) {
                        if ((fallbackGuard_(state_0, inliningTarget, globals, name))) {
                            return ReadFromLocalsNode.readFromLocals(frame, s2_, globals, name, fallback_getItem_, fallback_errorProfile_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, globals, name);
        }

        /**
         * Mirrors the standalone slow path but writes each bit through the state handle, adding
         * one bit per call.
         */
        private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object globals, TruffleString name) {
            int state_0 = state_0_.get(inliningTarget);
            if (globals == null) {
                state_0_.set(inliningTarget, state_0 | 0b1 /* add-active noLocals */);
                return ReadFromLocalsNode.noLocals(frame, globals, name);
            }
            if (globals instanceof PDict) {
                PDict globals_ = (PDict) globals;
                if (PGuards.isBuiltinDict(globals_)) {
                    state_0_.set(inliningTarget, state_0 | 0b10 /* add-active readFromLocalsDict */);
                    assert InlineSupport.validate(inliningTarget, state_0_, readFromLocalsDict_getItem__field1_, readFromLocalsDict_getItem__field2_, readFromLocalsDict_getItem__field3_);
                    return ReadFromLocalsNode.readFromLocalsDict(inliningTarget, globals_, name, readFromLocalsDict_getItem_);
                }
            }
            // Adopted by the host node, because this object has no place in the tree of its own.
            FallbackData s2_ = inliningTarget.insert(new FallbackData());
            VarHandle.storeStoreFence();
            this.fallback_cache.set(inliningTarget, s2_);
            state_0_.set(inliningTarget, state_0 | 0b100 /* add-active readFromLocals */);
            return ReadFromLocalsNode.readFromLocals(frame, s2_, globals, name, fallback_getItem_, fallback_errorProfile_);
        }

    }

    /**
     * Stateless form: every call tests all three cases from scratch with uncached helpers, so
     * nothing is recorded between calls.
     */
    @GeneratedBy(ReadFromLocalsNode.class)
    @DenyReplace
    private static final class Uncached extends ReadFromLocalsNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, Object globals, TruffleString name) {
            // When called from compiled code, this leaves for the interpreter, since this form has
            // no profile to compile against.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (globals == null) {
                return ReadFromLocalsNode.noLocals(frame, globals, name);
            }
            if (globals instanceof PDict) {
                PDict globals_ = (PDict) globals;
                if (PGuards.isBuiltinDict(globals_)) {
                    return ReadFromLocalsNode.readFromLocalsDict(inliningTarget, globals_, name, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                }
            }
            // No FallbackData exists here, so inliningTarget is passed in its place, together with
            // the uncached item lookup and error profile.
            return ReadFromLocalsNode.readFromLocals(frame, inliningTarget, globals, name, PyObjectGetItem.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
        }

    }
}

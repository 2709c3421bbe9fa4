/*
 * Provides the node classes and singleton factories behind the super object's builtins: init, get,
 * getattribute, the three getters backed by the type, object and object-type readers, and repr.
 * getFactories hands out the seven public factories, and each one builds its node with no
 * arguments. Every node keeps its specialization state as bits in int fields. Helper nodes are
 * inlined into sub-ranges of those bits and into ReferenceField slots, so one static helper
 * instance serves all hosts. execute dispatches on the active bits. On a miss it drops to the
 * interpreter, and executeAndSpecialize sets the matching bit before calling the builtin method.
 */
package com.oracle.graal.python.builtins.objects.superobject;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cell.CellBuiltins;
import com.oracle.graal.python.builtins.objects.cell.CellBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the per-builtin node factories and the inlinable helper nodes they share. It has no
 * state of its own; all mutable state lives in the node instances created below.
 */
@GeneratedBy(SuperBuiltins.class)
public final class SuperBuiltinsFactory {

    /**
     * Returns only the seven public factories, in a fixed order. GetTypeNode, GetObjectTypeNode,
     * GetObjectNode and DoGetNode have no factory here, because they are reached only through
     * create or inline from other nodes. Adding a builtin node means adding its factory to this
     * list as well.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                SuperInitNodeFactory.getInstance(),
                GetNodeFactory.getInstance(),
                GetattributeNodeFactory.getInstance(),
                ThisClassNodeFactory.getInstance(),
                SelfNodeFactory.getInstance(),
                SelfClassNodeFactory.getInstance(),
                SuperReprNodeFactory.getInstance());
    }

    /**
     * Reads a SuperObject's type with a one-entry identity cache. Bit 0b1 of state_0_ means a
     * cache entry is in use, and bit 0b10 means the node has given up caching and reads the type
     * on every call. Once 0b10 is set, nothing in this class clears it again.
     */
    @GeneratedBy(SuperBuiltins.GetTypeNode.class)
    static final class GetTypeNodeGen extends SuperBuiltins.GetTypeNode {

        /**
         * Field accessor used for the volatile read and the compare-and-set on cached_cache, so
         * that two threads specializing the same node at once cannot both install an entry.
         */
        static final InlineSupport.ReferenceField<GetTypeNodeGen.CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "cached_cache",
                GetTypeNodeGen.CachedData.class);
        /**
         * Specialization bits: 0b1 means the cached path is active and 0b10 means the uncached
         * path is active. Zero means the node has not run yet, so execute sends the first call
         * straight to executeAndSpecialize.
         */
        @CompilationFinal
        private int state_0_;
        /**
         * Holds at most one entry: the SuperObject seen first, its type and that object's
         * never-reinitialized assumption. It is null before the first specialization and again
         * after an invalidation or the move to uncached.
         */
        @CompilationFinal
        @UnsafeAccessedField
        private GetTypeNodeGen.CachedData cached_cache;

        private GetTypeNodeGen() {
        }

        /**
         * arg0Value is unused by this non-inlined form, but it keeps the same signature as the
         * inlined form. The cached path returns the stored type only when arg1Value is the same
         * object (by reference) as the cached one. Any other object falls to the uncached path if
         * that path is active, and otherwise goes to specialization.
         */
        @Override
        Object execute(Node arg0Value, SuperObject arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 cached */) {
                    GetTypeNodeGen.CachedData s0_ = this.cached_cache;
                    if (s0_ != null) {
                        // If the object has been re-initialized since caching, its assumption is
                        // invalid and the stored type may be stale. The entry is dropped first, so
                        // that executeAndSpecialize starts from an empty cache instead of counting
                        // the dead entry against the limit of one.
                        if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeCached_(s0_);
                            return executeAndSpecialize(arg0Value, arg1Value);
                        }
                        assert DSLSupport.assertIdempotence(this.isSingleContext());
                        // Identity, not equality: two distinct SuperObjects with the same type
                        // still miss the cache.
                        if (arg1Value == s0_.cachedSelf_) {
                            return SuperBuiltins.GetTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                        }
                    }
                }
                // Reached either because the node is already uncached, or because the cached entry
                // did not match and the uncached bit happens to be set. After the move to uncached
                // the cached bit is cleared, so only this branch is taken.
                if ((state_0 & 0b10) != 0 /* is-state_0 uncached */) {
                    return SuperBuiltins.GetTypeNode.uncached(arg1Value);
                }
            }
            // Nothing active matched. The compiled code for this node is invalidated before its
            // state changes, because state_0_ and cached_cache are compilation-final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Chooses between caching and the uncached read. It caches only when there is no entry
         * yet, the node is used in a single context and the object's assumption is still valid. In
         * every other case it switches to uncached for good. Example: the first call with object A
         * sets state 0b01 and stores A and A.getType(). A later call with object B finds A's
         * entry, the guard fails and count0_ becomes 1, which is not below the limit of 1, so the
         * entry is cleared and the state becomes (0b01 & ~1) | 0b10 = 0b10.
         */
        private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
            int state_0 = this.state_0_;
            // Once uncached, the cache loop is skipped entirely, so a node that has been
            // generalized is never cached again.
            if ((state_0 & 0b10) == 0 /* is-not-state_0 uncached */) {
                // The loop repeats only when the compare-and-set below loses a race. Each pass
                // re-reads the entry and recounts from zero.
                while (true) {
                    int count0_ = 0;
                    GetTypeNodeGen.CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    GetTypeNodeGen.CachedData s0_original = s0_;
                    if (s0_ != null) {
                        assert DSLSupport.assertIdempotence(this.isSingleContext());
                        // An existing entry counts as one slot used when either the identity or
                        // its assumption fails. With a limit of one, that single failure is enough
                        // to rule out a new entry.
                        if (!(arg1Value == s0_.cachedSelf_ && Assumption.isValidAssumption(s0_.assumption0_))) {
                            count0_ = count0_ + 1;
                            s0_ = null /* Guard false */;
                        }
                    }
                    // A new entry is tried only when no entry matched, the count is still 0 and
                    // the node is in a single context. In a multi-context setting an object
                    // reference is not worth caching, so the code goes straight to uncached.
                    if (s0_ == null /* Guard for first or previous failings */ && count0_ < 1 /* is-under-max-cache-length from cache */ && this.isSingleContext()) {
                        SuperObject cachedSelf__ = arg1Value;
                        // If the object's assumption is already invalid, nothing is cached and s0_
                        // stays null. The code then breaks out to the uncached path instead of
                        // storing a value that is stale from the start.
                        Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                        if (Assumption.isValidAssumption(assumption0)) {
                            s0_ = new GetTypeNodeGen.CachedData();
                            Objects.requireNonNull(cachedSelf__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.cachedSelf_ = cachedSelf__;
                            s0_.type_ = arg1Value.getType();
                            s0_.assumption0_ = assumption0;
                            // The entry is published only if cached_cache still holds what was
                            // read at the start of this pass. If another thread changed it, the
                            // pass is retried with the fresh value.
                            if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The cached bit is set only after the entry is installed, so a reader
                            // that sees the bit also finds an entry. Execute still null-checks the
                            // entry in case a concurrent removal cleared it.
                            state_0 = state_0 | 0b1 /* add-state_0 cached */;
                            this.state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return SuperBuiltins.GetTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                    }
                    // Reached when no entry could be used or created; it falls through to the
                    // permanent switch to uncached.
                    break;
                }
            }
            // The cache is cleared and its bit removed in the same step as setting the uncached
            // bit. From then on, execute sees only 0b10 and calls uncached directly.
            this.cached_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-state_0 cached */;
            state_0 = state_0 | 0b10 /* add-state_0 uncached */;
            this.state_0_ = state_0;
            return SuperBuiltins.GetTypeNode.uncached(arg1Value);
        }

        /**
         * Only clears bit 0 and the entry; the uncached bit is kept. This lets
         * executeAndSpecialize rebuild a cache if the node was never generalized.
         */
        void removeCached_(GetTypeNodeGen.CachedData s0_) {
            this.state_0_ = this.state_0_ & 0xfffffffe;
            this.cached_cache = null;
        }

        /**
         * Builds a standalone node that keeps state in its own fields, for callers that do not
         * inline it.
         */
        @NeverDefault
        public static SuperBuiltins.GetTypeNode create() {
            return new GetTypeNodeGen();
        }

        /**
         * Builds an accessor-only form whose state lives in the host node. The host must provide 2
         * state bits (cached and uncached) and one reference slot for the CachedData entry, in
         * that order.
         */
        @NeverDefault
        public static SuperBuiltins.GetTypeNode inline(
                @RequiredFields({@RequiredField(value = StateField.class, bits = 2), @RequiredField(value = ReferenceField.class, type = Object.class)}) InlineTarget target) {
            return new GetTypeNodeGen.Inlined(target);
        }

        /**
         * Inlined form of the same one-entry cache. Every read and write goes through the host
         * node passed as arg0Value, so one Inlined object can be shared by all hosts. It cannot be
         * adopted or replaced in a tree because it owns no state.
         */
        @DenyReplace
        @GeneratedBy(SuperBuiltins.GetTypeNode.class)
        private static final class Inlined extends SuperBuiltins.GetTypeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<GetTypeNodeGen.CachedData> cached_cache;

            /**
             * Binds the host's state sub-range as bits 0 and 1 and the reference slot at index 1.
             * The assert checks that the target was declared for GetTypeNode.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SuperBuiltins.GetTypeNode.class);
                this.state_0_ = target.getState(0, 2);
                this.cached_cache = target.getReference(1, GetTypeNodeGen.CachedData.class);
            }

            /**
             * Same dispatch as the standalone execute, but state and entry are read from the host
             * node arg0Value. arg0Value must therefore be the node that declared the fields given
             * to inline.
             */
            @Override
            Object execute(Node arg0Value, SuperObject arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 cached */) {
                        GetTypeNodeGen.CachedData s0_ = this.cached_cache.get(arg0Value);
                        if (s0_ != null) {
                            if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCached_(arg0Value, s0_);
                                return executeAndSpecialize(arg0Value, arg1Value);
                            }
                            assert DSLSupport.assertIdempotence(this.isSingleContext());
                            if (arg1Value == s0_.cachedSelf_) {
                                return SuperBuiltins.GetTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 uncached */) {
                        return SuperBuiltins.GetTypeNode.uncached(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same decision as the standalone executeAndSpecialize, including the cache limit of
             * one and the permanent move to uncached. The only difference is that every read,
             * write and compare-and-set goes through the host's fields.
             */
            private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if ((state_0 & 0b10) == 0 /* is-not-state_0 uncached */) {
                    while (true) {
                        int count0_ = 0;
                        GetTypeNodeGen.CachedData s0_ = this.cached_cache.getVolatile(arg0Value);
                        GetTypeNodeGen.CachedData s0_original = s0_;
                        if (s0_ != null) {
                            assert DSLSupport.assertIdempotence(this.isSingleContext());
                            if (!(arg1Value == s0_.cachedSelf_ && Assumption.isValidAssumption(s0_.assumption0_))) {
                                count0_ = count0_ + 1;
                                s0_ = null /* Guard false */;
                            }
                        }
                        if (s0_ == null /* Guard for first or previous failings */ && count0_ < 1 /* is-under-max-cache-length from cache */ && this.isSingleContext()) {
                            SuperObject cachedSelf__ = arg1Value;
                            Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                            if (Assumption.isValidAssumption(assumption0)) {
                                s0_ = new GetTypeNodeGen.CachedData();
                                Objects.requireNonNull(cachedSelf__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.cachedSelf_ = cachedSelf__;
                                s0_.type_ = arg1Value.getType();
                                s0_.assumption0_ = assumption0;
                                // Compare-and-set on the host's reference slot. A lost race
                                // retries the loop with the value another thread installed.
                                if (!this.cached_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-state_0 cached */;
                                this.state_0_.set(arg0Value, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return SuperBuiltins.GetTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                        }
                        break;
                    }
                }
                // Clears the host's slot before setting the uncached bit, mirroring the standalone
                // switch so no stale entry stays reachable.
                this.cached_cache.set(arg0Value, null);
                state_0 = state_0 & 0xfffffffe /* remove-state_0 cached */;
                state_0 = state_0 | 0b10 /* add-state_0 uncached */;
                this.state_0_.set(arg0Value, state_0);
                return SuperBuiltins.GetTypeNode.uncached(arg1Value);
            }

            /**
             * Drops bit 0 and the host's entry. The uncached bit in the same host field is left as
             * it was.
             */
            void removeCached_(Node arg0Value, GetTypeNodeGen.CachedData s0_) {
                this.state_0_.set(arg0Value, this.state_0_.get(arg0Value) & 0xfffffffe);
                this.cached_cache.set(arg0Value, null);
            }
        }

        /**
         * Immutable-after-publication record for one cache entry. Its fields are written before
         * the compare-and-set publishes it and are compilation-final after that.
         */
        @DenyReplace
        @GeneratedBy(SuperBuiltins.GetTypeNode.class)
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            /**
             * The exact SuperObject the entry is valid for. Matching is by reference.
             */
            @CompilationFinal SuperObject cachedSelf_;
            /**
             * The result of getType() captured when the entry was created. It stays valid as long
             * as assumption0_ holds.
             */
            @CompilationFinal Object type_;
            /**
             * The never-reinitialized assumption of cachedSelf_. Its invalidation makes execute
             * drop the entry.
             */
            @CompilationFinal Assumption assumption0_;

            CachedData() {
            }
        }
    }

    /**
     * Exists only in inlined form, with the same one-entry identity cache as GetTypeNodeGen. The
     * cached value is getObjectType() instead of getType().
     */
    @GeneratedBy(SuperBuiltins.GetObjectTypeNode.class)
    static final class GetObjectTypeNodeGen {

        @NeverDefault
        public static SuperBuiltins.GetObjectTypeNode inline(
                @RequiredFields({@RequiredField(value = StateField.class, bits = 2), @RequiredField(value = ReferenceField.class, type = Object.class)}) InlineTarget target) {
            return new GetObjectTypeNodeGen.Inlined(target);
        }

        /**
         * Needs the same host layout as the GetType inlined form: 2 state bits and one reference
         * slot.
         */
        @DenyReplace
        @GeneratedBy(SuperBuiltins.GetObjectTypeNode.class)
        private static final class Inlined extends SuperBuiltins.GetObjectTypeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<GetObjectTypeNodeGen.CachedData> cached_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SuperBuiltins.GetObjectTypeNode.class);
                this.state_0_ = target.getState(0, 2);
                this.cached_cache = target.getReference(1, GetObjectTypeNodeGen.CachedData.class);
            }

            /**
             * The cached path returns the stored object type for the same SuperObject while its
             * assumption holds. Otherwise it falls to the uncached read, or goes to specialization
             * if the uncached path is not yet active.
             */
            @Override
            Object execute(Node arg0Value, SuperObject arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 cached */) {
                        GetObjectTypeNodeGen.CachedData s0_ = this.cached_cache.get(arg0Value);
                        if (s0_ != null) {
                            if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCached_(arg0Value, s0_);
                                return executeAndSpecialize(arg0Value, arg1Value);
                            }
                            assert DSLSupport.assertIdempotence(this.isSingleContext());
                            if (arg1Value == s0_.cachedSelf_) {
                                return SuperBuiltins.GetObjectTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 uncached */) {
                        return SuperBuiltins.GetObjectTypeNode.uncached(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Caches getObjectType() of the first SuperObject seen in a single context while its
             * assumption is valid. A second distinct object switches the host permanently to
             * uncached, as in the GetType node.
             */
            private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if ((state_0 & 0b10) == 0 /* is-not-state_0 uncached */) {
                    while (true) {
                        int count0_ = 0;
                        GetObjectTypeNodeGen.CachedData s0_ = this.cached_cache.getVolatile(arg0Value);
                        GetObjectTypeNodeGen.CachedData s0_original = s0_;
                        if (s0_ != null) {
                            assert DSLSupport.assertIdempotence(this.isSingleContext());
                            if (!(arg1Value == s0_.cachedSelf_ && Assumption.isValidAssumption(s0_.assumption0_))) {
                                count0_ = count0_ + 1;
                                s0_ = null /* Guard false */;
                            }
                        }
                        if (s0_ == null /* Guard for first or previous failings */ && count0_ < 1 /* is-under-max-cache-length from cache */ && this.isSingleContext()) {
                            SuperObject cachedSelf__ = arg1Value;
                            Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                            if (Assumption.isValidAssumption(assumption0)) {
                                s0_ = new GetObjectTypeNodeGen.CachedData();
                                Objects.requireNonNull(cachedSelf__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.cachedSelf_ = cachedSelf__;
                                // Captured once per entry. Later reads of this field skip
                                // getObjectType() until the assumption is invalidated.
                                s0_.type_ = arg1Value.getObjectType();
                                s0_.assumption0_ = assumption0;
                                if (!this.cached_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-state_0 cached */;
                                this.state_0_.set(arg0Value, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return SuperBuiltins.GetObjectTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                        }
                        break;
                    }
                }
                this.cached_cache.set(arg0Value, null);
                state_0 = state_0 & 0xfffffffe /* remove-state_0 cached */;
                state_0 = state_0 | 0b10 /* add-state_0 uncached */;
                this.state_0_.set(arg0Value, state_0);
                return SuperBuiltins.GetObjectTypeNode.uncached(arg1Value);
            }

            /**
             * Clears only the cached bit and the host's entry, so a not-yet-generalized host can
             * cache again.
             */
            void removeCached_(Node arg0Value, GetObjectTypeNodeGen.CachedData s0_) {
                this.state_0_.set(arg0Value, this.state_0_.get(arg0Value) & 0xfffffffe);
                this.cached_cache.set(arg0Value, null);
            }
        }

        /**
         * One entry of the object-type cache. The fields are written before publication and
         * read-only afterwards.
         */
        @DenyReplace
        @GeneratedBy(SuperBuiltins.GetObjectTypeNode.class)
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal SuperObject cachedSelf_;
            @CompilationFinal Object type_;
            @CompilationFinal Assumption assumption0_;

            CachedData() {
            }
        }
    }

    /**
     * A one-entry identity cache over getObject(), built like GetTypeNodeGen. It has both a
     * standalone form with its own fields and an inlined form.
     */
    @GeneratedBy(SuperBuiltins.GetObjectNode.class)
    static final class GetObjectNodeGen extends SuperBuiltins.GetObjectNode {

        static final InlineSupport.ReferenceField<GetObjectNodeGen.CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "cached_cache",
                GetObjectNodeGen.CachedData.class);
        /**
         * Bit 0b1 marks the cached path and 0b10 marks the permanent uncached path, as in the type
         * reader.
         */
        @CompilationFinal
        private int state_0_;
        @CompilationFinal
        @UnsafeAccessedField
        private GetObjectNodeGen.CachedData cached_cache;

        private GetObjectNodeGen() {
        }

        /**
         * Returns the stored object when arg1Value is the cached SuperObject and its assumption is
         * valid. An invalid assumption drops the entry and re-specializes, and other objects go
         * uncached or to specialization.
         */
        @Override
        Object execute(Node arg0Value, SuperObject arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 cached */) {
                    GetObjectNodeGen.CachedData s0_ = this.cached_cache;
                    if (s0_ != null) {
                        if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeCached_(s0_);
                            return executeAndSpecialize(arg0Value, arg1Value);
                        }
                        assert DSLSupport.assertIdempotence(this.isSingleContext());
                        if (arg1Value == s0_.cachedSelf_) {
                            return SuperBuiltins.GetObjectNode.cached(arg1Value, s0_.cachedSelf_, s0_.object_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 uncached */) {
                    return SuperBuiltins.GetObjectNode.uncached(arg1Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Stores getObject() for the first object in a single context. A mismatch against an
         * existing entry counts as the one allowed slot and triggers the switch to uncached.
         */
        private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b10) == 0 /* is-not-state_0 uncached */) {
                while (true) {
                    int count0_ = 0;
                    GetObjectNodeGen.CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    GetObjectNodeGen.CachedData s0_original = s0_;
                    if (s0_ != null) {
                        assert DSLSupport.assertIdempotence(this.isSingleContext());
                        if (!(arg1Value == s0_.cachedSelf_ && Assumption.isValidAssumption(s0_.assumption0_))) {
                            count0_ = count0_ + 1;
                            s0_ = null /* Guard false */;
                        }
                    }
                    if (s0_ == null /* Guard for first or previous failings */ && count0_ < 1 /* is-under-max-cache-length from cache */ && this.isSingleContext()) {
                        SuperObject cachedSelf__ = arg1Value;
                        Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                        if (Assumption.isValidAssumption(assumption0)) {
                            s0_ = new GetObjectNodeGen.CachedData();
                            Objects.requireNonNull(cachedSelf__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.cachedSelf_ = cachedSelf__;
                            // The object is read once here. Later hits return it without calling
                            // getObject() again, which relies on the object not being
                            // re-initialized.
                            s0_.object_ = arg1Value.getObject();
                            s0_.assumption0_ = assumption0;
                            if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-state_0 cached */;
                            this.state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return SuperBuiltins.GetObjectNode.cached(arg1Value, s0_.cachedSelf_, s0_.object_);
                    }
                    break;
                }
            }
            // Switch to uncached: the entry is dropped and the state goes from 0b01 or 0 to 0b10.
            this.cached_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-state_0 cached */;
            state_0 = state_0 | 0b10 /* add-state_0 uncached */;
            this.state_0_ = state_0;
            return SuperBuiltins.GetObjectNode.uncached(arg1Value);
        }

        /**
         * Leaves the uncached bit untouched, so a later specialization may still create a fresh
         * entry.
         */
        void removeCached_(GetObjectNodeGen.CachedData s0_) {
            this.state_0_ = this.state_0_ & 0xfffffffe;
            this.cached_cache = null;
        }

        @NeverDefault
        public static SuperBuiltins.GetObjectNode create() {
            return new GetObjectNodeGen();
        }

        @NeverDefault
        public static SuperBuiltins.GetObjectNode inline(
                @RequiredFields({@RequiredField(value = StateField.class, bits = 2), @RequiredField(value = ReferenceField.class, type = Object.class)}) InlineTarget target) {
            return new GetObjectNodeGen.Inlined(target);
        }

        /**
         * Shares one static instance across hosts. Each call reads the host's 2-bit state and its
         * reference slot through arg0Value.
         */
        @DenyReplace
        @GeneratedBy(SuperBuiltins.GetObjectNode.class)
        private static final class Inlined extends SuperBuiltins.GetObjectNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<GetObjectNodeGen.CachedData> cached_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SuperBuiltins.GetObjectNode.class);
                this.state_0_ = target.getState(0, 2);
                this.cached_cache = target.getReference(1, GetObjectNodeGen.CachedData.class);
            }

            /**
             * Inlined counterpart of the dispatch above. arg0Value must be the host node whose
             * fields were supplied to inline.
             */
            @Override
            Object execute(Node arg0Value, SuperObject arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 cached */) {
                        GetObjectNodeGen.CachedData s0_ = this.cached_cache.get(arg0Value);
                        if (s0_ != null) {
                            if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCached_(arg0Value, s0_);
                                return executeAndSpecialize(arg0Value, arg1Value);
                            }
                            assert DSLSupport.assertIdempotence(this.isSingleContext());
                            if (arg1Value == s0_.cachedSelf_) {
                                return SuperBuiltins.GetObjectNode.cached(arg1Value, s0_.cachedSelf_, s0_.object_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 uncached */) {
                        return SuperBuiltins.GetObjectNode.uncached(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same caching rule as the standalone form, applied to the host's fields, with the
             * compare-and-set retry on a lost race.
             */
            private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if ((state_0 & 0b10) == 0 /* is-not-state_0 uncached */) {
                    while (true) {
                        int count0_ = 0;
                        GetObjectNodeGen.CachedData s0_ = this.cached_cache.getVolatile(arg0Value);
                        GetObjectNodeGen.CachedData s0_original = s0_;
                        if (s0_ != null) {
                            assert DSLSupport.assertIdempotence(this.isSingleContext());
                            if (!(arg1Value == s0_.cachedSelf_ && Assumption.isValidAssumption(s0_.assumption0_))) {
                                count0_ = count0_ + 1;
                                s0_ = null /* Guard false */;
                            }
                        }
                        if (s0_ == null /* Guard for first or previous failings */ && count0_ < 1 /* is-under-max-cache-length from cache */ && this.isSingleContext()) {
                            SuperObject cachedSelf__ = arg1Value;
                            Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                            if (Assumption.isValidAssumption(assumption0)) {
                                s0_ = new GetObjectNodeGen.CachedData();
                                Objects.requireNonNull(cachedSelf__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.cachedSelf_ = cachedSelf__;
                                s0_.object_ = arg1Value.getObject();
                                s0_.assumption0_ = assumption0;
                                if (!this.cached_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-state_0 cached */;
                                this.state_0_.set(arg0Value, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return SuperBuiltins.GetObjectNode.cached(arg1Value, s0_.cachedSelf_, s0_.object_);
                        }
                        break;
                    }
                }
                this.cached_cache.set(arg0Value, null);
                state_0 = state_0 & 0xfffffffe /* remove-state_0 cached */;
                state_0 = state_0 | 0b10 /* add-state_0 uncached */;
                this.state_0_.set(arg0Value, state_0);
                return SuperBuiltins.GetObjectNode.uncached(arg1Value);
            }

            /**
             * Resets bit 0 in the host's state and clears the host's entry.
             */
            void removeCached_(Node arg0Value, GetObjectNodeGen.CachedData s0_) {
                this.state_0_.set(arg0Value, this.state_0_.get(arg0Value) & 0xfffffffe);
                this.cached_cache.set(arg0Value, null);
            }
        }

        /**
         * Holds the cached SuperObject, the object read from it and the assumption guarding that
         * read.
         */
        @DenyReplace
        @GeneratedBy(SuperBuiltins.GetObjectNode.class)
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal SuperObject cachedSelf_;
            @CompilationFinal Object object_;
            @CompilationFinal Assumption assumption0_;

            CachedData() {
            }
        }
    }

    /**
     * Singleton factory for the init node. It accepts no creation arguments.
     */
    @GeneratedBy(SuperBuiltins.SuperInitNode.class)
    public static final class SuperInitNodeFactory implements NodeFactory<SuperBuiltins.SuperInitNode> {

        private static final SuperInitNodeFactory SUPER_INIT_NODE_FACTORY_INSTANCE = new SuperInitNodeFactory();

        private SuperInitNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.SuperInitNode> getNodeClass() {
            return SuperBuiltins.SuperInitNode.class;
        }

        /**
         * The node takes three child values: the SuperObject being initialized and the two
         * optional arguments.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * A single empty creation signature, matching createNode's check for zero arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any argument makes the call fail with IllegalArgumentException, because the node has
         * nothing to configure.
         */
        @Override
        public SuperBuiltins.SuperInitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared instance; the factory itself holds no state.
         */
        public static NodeFactory<SuperBuiltins.SuperInitNode> getInstance() {
            return SuperInitNodeFactory.SUPER_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SuperBuiltins.SuperInitNode create() {
            return new SuperInitNodeFactory.SuperInitNodeGen();
        }

        /**
         * Chooses among four init paths by the arguments and by whether the node runs in a builtin
         * function root. Bit 0b0001 is init with an explicit first argument. Bit 0b0010 is the
         * in-place form when both arguments are NO_VALUE outside a builtin root. Bit 0b0100 is the
         * caller-frame form for the same arguments inside a builtin root. Bit 0b1000 is the
         * fallback. The bits accumulate, so one node can serve several paths.
         */
        @GeneratedBy(SuperBuiltins.SuperInitNode.class)
        public static final class SuperInitNodeGen extends SuperBuiltins.SuperInitNode {

            /**
             * Accessor over state_0_ that lets the inlined GetRefNode own bits above the four
             * specialization bits.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The GetRefNode is inlined into bits 4 and 5 of state_0_ and the getRefNode_field1_
             * slot. Because it carries no per-host data it is static, and each call passes this
             * node as the host.
             */
            private static final CellBuiltins.GetRefNode INLINED_GET_REF_NODE = CellBuiltinsFactory.GetRefNodeGen.inline(InlineTarget.create(CellBuiltins.GetRefNode.class, STATE_0_UPDATER.subUpdater(4, 2), ReferenceField.create(MethodHandles.lookup(), "getRefNode_field1_", Object.class)));
            /**
             * Bits 0 to 3 select specializations and bits 4 to 5 belong to the inlined GetRefNode.
             * Execute masks with 0b1111 so that GetRefNode state alone does not count as active.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private Object getRefNode_field1_;
            /**
             * Created on the first call that takes the builtin-root path with no arguments, and
             * null until then. Execute checks it before use.
             */
            @Child private ReadCallerFrameNode init1_readCaller_;

            private SuperInitNodeGen() {
            }

            /**
             * Returns false when one of the three specializations would accept these arguments, so
             * the fallback handles only combinations that none of them cover. When bit 0x1 is not
             * yet set and arg1Value is not NO_VALUE, it returns false so the call goes through
             * specialization to activate init instead of being caught by the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, Object arg2Value) {
                if ((arg0Value instanceof SuperObject)) {
                    if (((state_0 & 0x1)) == 0 && (!(PGuards.isNoValue(arg1Value)))) {
                        return false;
                    } else if ((arg1Value instanceof PNone)) {
                        if ((arg2Value instanceof PNone)) {
                            // The no-argument case is rejected for the fallback whichever way the
                            // builtin-root test goes, since the in-place path and the caller-frame
                            // path together cover both outcomes.
                            if (!(isInBuiltinFunctionRoot())) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (PGuards.isNoValue(arg1Value_)) {
                                    PNone arg2Value_ = (PNone) arg2Value;
                                    if (PGuards.isNoValue(arg2Value_)) {
                                        return false;
                                    }
                                }
                            }
                            if (isInBuiltinFunctionRoot()) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (PGuards.isNoValue(arg1Value_)) {
                                    PNone arg2Value_ = (PNone) arg2Value;
                                    if (PGuards.isNoValue(arg2Value_)) {
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
                // Covers non-SuperObject receivers and argument mixes such as one PNone and one
                // non-PNone that no specialization accepts.
                return true;
            }

            /**
             * Checks the active paths in the same order executeAndSpecialize uses when choosing
             * them: explicit argument first, then in-place, then caller-frame, and the fallback
             * last. A call that matches no active path re-specializes.
             */
            @Override
            protected Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    if (((state_0 & 0b0111)) != 0 && arg0Value instanceof SuperObject) {
                        SuperObject arg0Value_ = (SuperObject) arg0Value;
                        // An explicit first argument, for example a class passed as arg1Value,
                        // takes this path regardless of arg2Value.
                        if (((state_0 & 0b0001)) != 0 && (!(PGuards.isNoValue(arg1Value)))) {
                            return init(frameValue, arg0Value_, arg1Value, arg2Value);
                        } else if (((state_0 & 0b0110)) != 0 && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                // The assert checks that isInBuiltinFunctionRoot gives a stable
                                // answer for this node. The in-place path is only valid outside a
                                // builtin root, which is the opposite of the path below.
                                if (((state_0 & 0b0010)) != 0) {
                                    assert DSLSupport.assertIdempotence(!(isInBuiltinFunctionRoot()));
                                    if (PGuards.isNoValue(arg1Value_) && PGuards.isNoValue(arg2Value_)) {
                                        Node inliningTarget__ = this;
                                        return initInPlace(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_GET_REF_NODE);
                                    }
                                }
                                // Used only after a ReadCallerFrameNode has been inserted. A
                                // non-null child is what makes this path safe to take.
                                if (((state_0 & 0b0100)) != 0) {
                                    ReadCallerFrameNode readCaller__ = this.init1_readCaller_;
                                    if (readCaller__ != null) {
                                        assert DSLSupport.assertIdempotence(isInBuiltinFunctionRoot());
                                        if (PGuards.isNoValue(arg1Value_) && PGuards.isNoValue(arg2Value_)) {
                                            Node inliningTarget__ = this;
                                            return init(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, readCaller__, INLINED_GET_REF_NODE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The fallback runs only when its bit is set and the guard confirms that no
                    // specialization would match. Without the guard, a call that an inactive
                    // specialization could handle would be sent to initFallback instead.
                    if (((state_0 & 0b1000)) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                        return initFallback(arg0Value, arg1Value, arg2Value);
                    }
                }
                // No active path fits, so compiled code is invalidated before state_0_ changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Picks the first path whose guard holds and records its bit. Example: init called
             * with no arguments from ordinary code has arg1Value and arg2Value as NO_VALUE and no
             * builtin root, so the state gains 0b0010 and initInPlace runs. A call with a class
             * and an instance gains 0b0001 instead.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    // Any non-NO_VALUE first argument goes here, including None or a PNone other
                    // than NO_VALUE. A NO_VALUE first argument with a real second argument skips
                    // this and, failing the checks below, ends in the fallback.
                    if (!PGuards.isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b0001;
                        this.state_0_ = state_0;
                        return init(frameValue, arg0Value_, arg1Value, arg2Value);
                    } else if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            Node inliningTarget__ = null;
                            // The in-place form uses the inlined GetRefNode with this node as
                            // host. It reads from the current frame, so it is chosen only outside
                            // a builtin function root.
                            if ((!(isInBuiltinFunctionRoot())) && PGuards.isNoValue(arg1Value_) && PGuards.isNoValue(arg2Value_)) {
                                inliningTarget__ = this;
                                state_0 = state_0 | 0b0010;
                                this.state_0_ = state_0;
                                return initInPlace(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_GET_REF_NODE);
                            }
                            Node inliningTarget__1 = null;
                            // Inside a builtin root the current frame is not the caller's, so a
                            // ReadCallerFrameNode is inserted to reach it.
                            if (isInBuiltinFunctionRoot() &&  PGuards.isNoValue(arg1Value_) && PGuards.isNoValue(arg2Value_)) {
                                inliningTarget__1 = this;
                                // Adopted as a child of this node before publication, so it is
                                // part of the tree when execute later reads the field.
                                ReadCallerFrameNode readCaller__ = this.insert(ReadCallerFrameNode.create());
                                Objects.requireNonNull(readCaller__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The fence orders the child's construction before the field
                                // store, so another thread that sees the non-null field sees a
                                // fully built node.
                                VarHandle.storeStoreFence();
                                this.init1_readCaller_ = readCaller__;
                                state_0 = state_0 | 0b0100;
                                this.state_0_ = state_0;
                                return init(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__1, readCaller__, INLINED_GET_REF_NODE);
                            }
                        }
                    }
                }
                // Any other receiver or argument mix sets the fallback bit. Later calls that fail
                // every specialization then go to initFallback without re-specializing.
                state_0 = state_0 | 0b1000;
                this.state_0_ = state_0;
                return initFallback(arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Singleton factory for the get node. It takes three child values and no creation arguments.
     */
    @GeneratedBy(SuperBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<SuperBuiltins.GetNode> {

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.GetNode> getNodeClass() {
            return SuperBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SuperBuiltins.GetNode> getInstance() {
            return GetNodeFactory.GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SuperBuiltins.GetNode create() {
            return new GetNodeFactory.GetNodeGen();
        }

        /**
         * Has one specialization, which requires a SuperObject receiver. The other two arguments
         * are passed through as Object, and four inlined helpers share the bits of state_0_.
         */
        @GeneratedBy(SuperBuiltins.GetNode.class)
        public static final class GetNodeGen extends SuperBuiltins.GetNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The state_0_ layout: bit 0 is the specialization, bits 1 to 2 and 3 to 4 are two
             * condition profiles, bits 5 to 6 are GetObjectNode, and bits 7 to 26 are DoGetNode's
             * 20 bits. That is 27 bits in all, so everything fits in one int.
             */
            private static final InlinedConditionProfile INLINED_OBJ_IS_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_SELF_OBJ_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
            /**
             * The object reader uses its 2 bits plus getObject__field1_ for its cache entry.
             */
            private static final SuperBuiltins.GetObjectNode INLINED_GET_OBJECT_ = GetObjectNodeGen.inline(InlineTarget.create(SuperBuiltins.GetObjectNode.class, STATE_0_UPDATER.subUpdater(5, 2), ReferenceField.create(MethodHandles.lookup(), "getObject__field1_", Object.class)));
            /**
             * DoGetNode gets 20 bits and four slots: one Object slot for its inlined type reader,
             * then three Node slots for the init node, the class reader and the object factory.
             */
            private static final SuperBuiltins.DoGetNode INLINED_DO_GET_NODE_ = DoGetNodeGen.inline(InlineTarget.create(SuperBuiltins.DoGetNode.class, STATE_0_UPDATER.subUpdater(7, 20), ReferenceField.create(MethodHandles.lookup(), "doGetNode__field1_", Object.class), ReferenceField.create(MethodHandles.lookup(), "doGetNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "doGetNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "doGetNode__field4_", Node.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Backing slot for the inlined GetObjectNode's CachedData entry. It is reached only
             * through the ReferenceField created above.
             */
            @CompilationFinal @UnsafeAccessedField private Object getObject__field1_;
            @CompilationFinal @UnsafeAccessedField private Object doGetNode__field1_;
            /**
             * Node-typed slots are marked as children so that nodes DoGetNode inserts through this
             * host are adopted into the tree.
             */
            @Child @UnsafeAccessedField private Node doGetNode__field2_;
            @Child @UnsafeAccessedField private Node doGetNode__field3_;
            @Child @UnsafeAccessedField private Node doGetNode__field4_;

            private GetNodeGen() {
            }

            /**
             * Only bit 0 is checked. Helper bits may be set by inlined nodes, but they do not
             * activate this node's own path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    Node inliningTarget__ = this;
                    return SuperBuiltins.GetNode.doNoneOrBound(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_OBJ_IS_NONE_PROFILE_, INLINED_SELF_OBJ_IS_NULL_PROFILE_, INLINED_GET_OBJECT_, INLINED_DO_GET_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Sets bit 0 and runs the single specialization. A receiver that is not a SuperObject
             * cannot be handled and raises UnsupportedSpecializationException with all three
             * arguments.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return SuperBuiltins.GetNode.doNoneOrBound(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_OBJ_IS_NONE_PROFILE_, INLINED_SELF_OBJ_IS_NULL_PROFILE_, INLINED_GET_OBJECT_, INLINED_DO_GET_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Exists only in inlined form. It bundles a type reader, an init node, a class reader and an
     * object factory behind one 20-bit state range.
     */
    @GeneratedBy(SuperBuiltins.DoGetNode.class)
    static final class DoGetNodeGen {

        /**
         * The host must supply 20 state bits followed by one Object slot and three Node slots, in
         * the order the constructor reads them by index.
         */
        @NeverDefault
        public static SuperBuiltins.DoGetNode inline(
                @RequiredFields({@RequiredField(value = StateField.class, bits = 20), @RequiredField(value = ReferenceField.class, type = Object.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class),
                        @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new DoGetNodeGen.Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(SuperBuiltins.DoGetNode.class)
        private static final class Inlined extends SuperBuiltins.DoGetNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Object> getType__field1_;
            private final ReferenceField<SuperBuiltins.SuperInitNode> superInit_;
            private final ReferenceField<Node> getClass__field1_;
            private final ReferenceField<PythonObjectFactory> factory_;
            private final SuperBuiltins.GetTypeNode getType_;
            private final GetClassNode getClass_;

            /**
             * Index 0 is the state range, index 1 the type reader's entry, index 2 the init node,
             * index 3 the class reader's slot and index 4 the object factory. The factory and init
             * node are typed as their concrete classes here, but the host declares them as Node.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SuperBuiltins.DoGetNode.class);
                this.state_0_ = target.getState(0, 20);
                this.getType__field1_ = target.getReference(1, Object.class);
                this.superInit_ = target.getReference(2, SuperBuiltins.SuperInitNode.class);
                this.getClass__field1_ = target.getReference(3, Node.class);
                this.factory_ = target.getReference(4, PythonObjectFactory.class);
                // The type reader is nested inside this node's range at bits 1 to 2, and so at
                // bits 8 to 9 of GetNodeGen's state_0_.
                this.getType_ = GetTypeNodeGen.inline(InlineTarget.create(SuperBuiltins.GetTypeNode.class, this.state_0_.subUpdater(1, 2), this.getType__field1_));
                // The class reader takes the remaining 17 bits, 3 to 19, so bit 0 plus 2 plus 17
                // fills exactly the 20 requested.
                this.getClass_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, this.state_0_.subUpdater(3, 17), this.getClass__field1_));
            }

            /**
             * The fast path needs bit 0 and both lazily created nodes. A null slot means another
             * thread has set the bit but the stores are not yet visible, so the call
             * re-specializes.
             */
            @Override
            public Object execute(Node arg0Value, SuperObject arg1Value, Object arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    SuperBuiltins.SuperInitNode superInit__ = this.superInit_.get(arg0Value);
                    if (superInit__ != null) {
                        PythonObjectFactory factory__ = this.factory_.get(arg0Value);
                        if (factory__ != null) {
                            // The assertion checks that the nested helpers' state ranges and slots
                            // really belong to this host before they are used.
                            assert InlineSupport.validate(arg0Value, this.state_0_, this.getType__field1_, this.state_0_, this.getClass__field1_);
                            return SuperBuiltins.DoGetNode.doIt(arg0Value, arg1Value, arg2Value, this.getType_, superInit__, this.getClass_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Runs on each miss. It creates and inserts a fresh init node and object factory into
             * the host, arg0Value, and then sets bit 0. The previous children, if any, are
             * replaced.
             */
            private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value, Object arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // Inserted into the host, not this accessor object, because the accessor is shared
                // and cannot have children.
                SuperBuiltins.SuperInitNode superInit__ = arg0Value.insert(SuperInitNodeFactory.create());
                Objects.requireNonNull(superInit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fences ensure each node is fully built before its slot becomes visible to
                // threads running the fast path.
                VarHandle.storeStoreFence();
                this.superInit_.set(arg0Value, superInit__);
                PythonObjectFactory factory__ = arg0Value.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_.set(arg0Value, factory__);
                // The bit is set last, after both slots are filled, so the fast path finds both
                // nodes once it sees the bit.
                state_0 = state_0 | 0b1;
                this.state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, this.state_0_, this.getType__field1_, this.state_0_, this.getClass__field1_);
                return SuperBuiltins.DoGetNode.doIt(arg0Value, arg1Value, arg2Value, this.getType_, superInit__, this.getClass_, factory__);
            }
        }
    }

    /**
     * Singleton factory for the attribute-lookup node, with two child values: the SuperObject and
     * the attribute name.
     */
    @GeneratedBy(SuperBuiltins.GetattributeNode.class)
    public static final class GetattributeNodeFactory implements NodeFactory<SuperBuiltins.GetattributeNode> {

        private static final GetattributeNodeFactory GETATTRIBUTE_NODE_FACTORY_INSTANCE = new GetattributeNodeFactory();

        private GetattributeNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.GetattributeNode> getNodeClass() {
            return SuperBuiltins.GetattributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.GetattributeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SuperBuiltins.GetattributeNode> getInstance() {
            return GetattributeNodeFactory.GETATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SuperBuiltins.GetattributeNode create() {
            return new GetattributeNodeFactory.GetattributeNodeGen();
        }

        /**
         * Needs more than 32 bits of inlined state, so it uses two int fields. The lookup path
         * gets object slots, compares strings, reads the object type and casts the name, all
         * through this node.
         */
        @GeneratedBy(SuperBuiltins.GetattributeNode.class)
        public static final class GetattributeNodeGen extends SuperBuiltins.GetattributeNode {

            /**
             * One accessor per int field. state_0_ carries the specialization bit and two helpers,
             * and state_1_ carries only the string cast.
             */
            private static final StateField STATE_0_GetattributeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_GetattributeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The slots reader gets bits 1 to 25 of state_0_, a Node slot and an Object slot.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(1, 25), ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field2_", Object.class)));
            /**
             * The object-type reader gets bits 26 to 27 of state_0_, which leaves bits 28 to 31
             * free.
             */
            private static final SuperBuiltins.GetObjectTypeNode INLINED_GET_OBJECT_TYPE_ = GetObjectTypeNodeGen.inline(InlineTarget.create(SuperBuiltins.GetObjectTypeNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(26, 2), ReferenceField.create(MethodHandles.lookup(), "getObjectType__field1_", Object.class)));
            /**
             * The string cast uses bits 0 to 10 of state_1_ and three Node slots for the nodes it
             * inserts.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, STATE_1_GetattributeNode_UPDATER.subUpdater(0, 11), ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getSlotsNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object getSlotsNode__field2_;
            /**
             * Not inlined: created on the first specialization and read as a plain child
             * afterwards.
             */
            @Child private TruffleString.EqualNode equalNode_;
            @CompilationFinal @UnsafeAccessedField private Object getObjectType__field1_;
            @Child @UnsafeAccessedField private Node castToTruffleStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToTruffleStringNode__field2_;
            @Child @UnsafeAccessedField private Node castToTruffleStringNode__field3_;

            private GetattributeNodeGen() {
            }

            /**
             * Generic entry: the name arrives as an Object and is passed on to get, which receives
             * the cast helper.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                    if (equalNode__ != null) {
                        Node inliningTarget__ = this;
                        return get(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_SLOTS_NODE_, equalNode__, INLINED_GET_OBJECT_TYPE_,
                                INLINED_CAST_TO_TRUFFLE_STRING_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Entry for callers that already hold the name as a TruffleString. It runs the same
             * specialization and falls back to the same executeAndSpecialize.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                    if (equalNode__ != null) {
                        Node inliningTarget__ = this;
                        return get(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_SLOTS_NODE_, equalNode__, INLINED_GET_OBJECT_TYPE_,
                                INLINED_CAST_TO_TRUFFLE_STRING_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates the equality node, sets bit 0 and delegates. A receiver that is not a
             * SuperObject raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    inliningTarget__ = this;
                    // Inserted before the bit is set and fenced before publication, so that
                    // execute never sees the bit with a half-built child.
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return get(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_SLOTS_NODE_, equalNode__, INLINED_GET_OBJECT_TYPE_,
                            INLINED_CAST_TO_TRUFFLE_STRING_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Singleton factory for the node that reaches the type of a SuperObject.
     */
    @GeneratedBy(SuperBuiltins.ThisClassNode.class)
    public static final class ThisClassNodeFactory implements NodeFactory<SuperBuiltins.ThisClassNode> {

        private static final ThisClassNodeFactory THIS_CLASS_NODE_FACTORY_INSTANCE = new ThisClassNodeFactory();

        private ThisClassNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.ThisClassNode> getNodeClass() {
            return SuperBuiltins.ThisClassNode.class;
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
        public SuperBuiltins.ThisClassNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SuperBuiltins.ThisClassNode> getInstance() {
            return ThisClassNodeFactory.THIS_CLASS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SuperBuiltins.ThisClassNode create() {
            return new ThisClassNodeFactory.ThisClassNodeGen();
        }

        /**
         * Holds only the inlined GetTypeNode. Its result comes from getClass in the parent class,
         * which receives that reader with this node as host.
         */
        @GeneratedBy(SuperBuiltins.ThisClassNode.class)
        public static final class ThisClassNodeGen extends SuperBuiltins.ThisClassNode {

            private static final StateField STATE_0_ThisClassNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The type reader is placed at bits 1 to 2 of state_0_ with getType__field1_ as its
             * cache slot, next to the specialization bit 0.
             */
            private static final SuperBuiltins.GetTypeNode INLINED_GET_TYPE_ = GetTypeNodeGen.inline(InlineTarget.create(SuperBuiltins.GetTypeNode.class, STATE_0_ThisClassNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getType__field1_", Object.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private Object getType__field1_;

            private ThisClassNodeGen() {
            }

            /**
             * A SuperObject receiver reuses the type reader's one-entry cache stored in this node.
             * Anything else goes to specialization, which then fails.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    Node inliningTarget__ = this;
                    return getClass(arg0Value_, inliningTarget__, INLINED_GET_TYPE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * There is a single path, so specialization only sets bit 0. Any other receiver raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return getClass(arg0Value_, inliningTarget__, INLINED_GET_TYPE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Singleton factory for the node built on the inlined object reader.
     */
    @GeneratedBy(SuperBuiltins.SelfNode.class)
    public static final class SelfNodeFactory implements NodeFactory<SuperBuiltins.SelfNode> {

        private static final SelfNodeFactory SELF_NODE_FACTORY_INSTANCE = new SelfNodeFactory();

        private SelfNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.SelfNode> getNodeClass() {
            return SuperBuiltins.SelfNode.class;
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
        public SuperBuiltins.SelfNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SuperBuiltins.SelfNode> getInstance() {
            return SelfNodeFactory.SELF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SuperBuiltins.SelfNode create() {
            return new SelfNodeFactory.SelfNodeGen();
        }

        /**
         * Same shape as ThisClassNodeGen, but it passes the inlined GetObjectNode to the parent's
         * getClass.
         */
        @GeneratedBy(SuperBuiltins.SelfNode.class)
        public static final class SelfNodeGen extends SuperBuiltins.SelfNode {

            private static final StateField STATE_0_SelfNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The object reader lives in bits 1 to 2 and getObject__field1_, so its cache entry is
             * per node instance even though the accessor is static.
             */
            private static final SuperBuiltins.GetObjectNode INLINED_GET_OBJECT_ = GetObjectNodeGen.inline(InlineTarget.create(SuperBuiltins.GetObjectNode.class, STATE_0_SelfNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getObject__field1_", Object.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private Object getObject__field1_;

            private SelfNodeGen() {
            }

            /**
             * A SuperObject receiver goes through getClass with the object reader. A
             * non-SuperObject receiver re-specializes and then raises
             * UnsupportedSpecializationException.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    Node inliningTarget__ = this;
                    return getClass(arg0Value_, inliningTarget__, INLINED_GET_OBJECT_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return getClass(arg0Value_, inliningTarget__, INLINED_GET_OBJECT_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Singleton factory for the node built on the inlined object-type reader.
     */
    @GeneratedBy(SuperBuiltins.SelfClassNode.class)
    public static final class SelfClassNodeFactory implements NodeFactory<SuperBuiltins.SelfClassNode> {

        private static final SelfClassNodeFactory SELF_CLASS_NODE_FACTORY_INSTANCE = new SelfClassNodeFactory();

        private SelfClassNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.SelfClassNode> getNodeClass() {
            return SuperBuiltins.SelfClassNode.class;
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
        public SuperBuiltins.SelfClassNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SuperBuiltins.SelfClassNode> getInstance() {
            return SelfClassNodeFactory.SELF_CLASS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SuperBuiltins.SelfClassNode create() {
            return new SelfClassNodeFactory.SelfClassNodeGen();
        }

        /**
         * Same shape again, with the inlined GetObjectTypeNode passed to the parent's getClass.
         */
        @GeneratedBy(SuperBuiltins.SelfClassNode.class)
        public static final class SelfClassNodeGen extends SuperBuiltins.SelfClassNode {

            private static final StateField STATE_0_SelfClassNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1 to 2 and getObjectType__field1_ hold the object-type reader's state and its
             * single cached entry.
             */
            private static final SuperBuiltins.GetObjectTypeNode INLINED_GET_OBJECT_TYPE_ = GetObjectTypeNodeGen.inline(InlineTarget.create(SuperBuiltins.GetObjectTypeNode.class, STATE_0_SelfClassNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getObjectType__field1_", Object.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private Object getObjectType__field1_;

            private SelfClassNodeGen() {
            }

            /**
             * Only bit 0 and the receiver type are checked; the reader handles its own cached and
             * uncached paths.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    Node inliningTarget__ = this;
                    return getClass(arg0Value_, inliningTarget__, INLINED_GET_OBJECT_TYPE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return getClass(arg0Value_, inliningTarget__, INLINED_GET_OBJECT_TYPE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Singleton factory for the repr node, which takes the SuperObject as its only child value.
     */
    @GeneratedBy(SuperBuiltins.SuperReprNode.class)
    public static final class SuperReprNodeFactory implements NodeFactory<SuperBuiltins.SuperReprNode> {

        private static final SuperReprNodeFactory SUPER_REPR_NODE_FACTORY_INSTANCE = new SuperReprNodeFactory();

        private SuperReprNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.SuperReprNode> getNodeClass() {
            return SuperBuiltins.SuperReprNode.class;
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
        public SuperBuiltins.SuperReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SuperBuiltins.SuperReprNode> getInstance() {
            return SuperReprNodeFactory.SUPER_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SuperBuiltins.SuperReprNode create() {
            return new SuperReprNodeFactory.SuperReprNodeGen();
        }

        /**
         * Builds the repr text from the type name reader, the type reader, the object-type reader
         * and a string formatting node.
         */
        @GeneratedBy(SuperBuiltins.SuperReprNode.class)
        public static final class SuperReprNodeGen extends SuperBuiltins.SuperReprNode {

            private static final StateField STATE_0_SuperReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The state_0_ layout: bit 0 is the specialization, bits 1 to 4 the name reader, bits
             * 5 to 6 the type reader and bits 7 to 8 the object-type reader. Each reader has its
             * own slot below.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_SuperReprNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            private static final SuperBuiltins.GetTypeNode INLINED_GET_TYPE_ = GetTypeNodeGen.inline(InlineTarget.create(SuperBuiltins.GetTypeNode.class, STATE_0_SuperReprNode_UPDATER.subUpdater(5, 2), ReferenceField.create(MethodHandles.lookup(), "getType__field1_", Object.class)));
            private static final SuperBuiltins.GetObjectTypeNode INLINED_GET_OBJECT_TYPE_ = GetObjectTypeNodeGen.inline(InlineTarget.create(SuperBuiltins.GetObjectTypeNode.class, STATE_0_SuperReprNode_UPDATER.subUpdater(7, 2), ReferenceField.create(MethodHandles.lookup(), "getObjectType__field1_", Object.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getNameNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object getType__field1_;
            @CompilationFinal @UnsafeAccessedField private Object getObjectType__field1_;
            /**
             * The formatting node is a plain child created on the first specialization. The fast
             * path requires it to be non-null.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private SuperReprNodeGen() {
            }

            /**
             * Both bit 0 and the formatter must be present. Seeing the bit without the child sends
             * the call to specialization, which inserts a new formatter.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        Node inliningTarget__ = this;
                        return repr(arg0Value_, inliningTarget__, INLINED_GET_NAME_NODE_, INLINED_GET_TYPE_, INLINED_GET_OBJECT_TYPE_, simpleTruffleStringFormatNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared to return TruffleString, matching repr. It inserts the formatter, fences,
             * publishes it, sets bit 0 and calls repr. A receiver that is not a SuperObject raises
             * UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof SuperObject) {
                    SuperObject arg0Value_ = (SuperObject) arg0Value;
                    inliningTarget__ = this;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return repr(arg0Value_, inliningTarget__, INLINED_GET_NAME_NODE_, INLINED_GET_TYPE_, INLINED_GET_OBJECT_TYPE_, simpleTruffleStringFormatNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}

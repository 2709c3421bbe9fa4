/*
 * Supplies the concrete Truffle node implementations for five nodes nested in
 * PythonAbstractObject: calling a Python object from foreign code, converting foreign argument
 * arrays, checking immutability, building a display string, and answering key-info queries. Each
 * node has a shared uncached singleton for callers without a node tree. Cached forms keep
 * specialization bits in int fields and create their children lazily on the first execution, after
 * discarding compiled code. Inlined helpers own no node object; they read and write bit ranges and
 * reference fields of their owner through StateField and ReferenceField handles, so the offsets
 * passed to subUpdater must never overlap.
 */
package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject.ArgumentsFromForeignNode;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject.IsImmutable;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject.PExecuteNode;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject.PKeyInfoNode;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject.ToDisplaySideEffectingNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetMroNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetMroNodeGen;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNode;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNodeFactory;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one implementation group per abstract node nested in PythonAbstractObject and has no state
 * of its own, only nested types and their static factories.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectFactory {

    /**
     * Cached executor with two specializations: a varargs path for receivers that are builtin
     * functions or methods, and a general path through doExecute. Bit 0 of state0 marks the
     * varargs path active and bit 1 the general path; bits 2 and 3 belong to the varargs path's
     * inlined argument converter.
     */
    @GeneratedBy(PExecuteNode.class)
    public static final class PExecuteNodeGen extends PExecuteNode {

        /**
         * Bits 2 and 3 are lent to INLINED_VARARGS_BUILTIN_METHOD_CONVERT_ARGS_NODE through
         * STATE_0_UPDATER.subUpdater(2, 2), so any new specialization flag would have to start at
         * bit 4.
         */
        @CompilationFinal @UnsafeAccessedField private int state0;
        /**
         * Non-null only while the varargs path is active; it is set back to null when the general
         * path takes over, so its subtree is dropped.
         */
        @Child private CallVarargsMethodNode varargsBuiltinMethodCallVarargsMethodNode;
        /**
         * Backing slot for the varargs converter's node reference, reached only through the
         * ReferenceField handle built from its name.
         */
        @Child @UnsafeAccessedField private Node varargsBuiltinMethodConvertArgsNodeField1;
        /**
         * Backing slot for the varargs converter's Object reference, which holds the head of that
         * converter's per-length cache list.
         */
        @CompilationFinal @UnsafeAccessedField private Object varargsBuiltinMethodConvertArgsNodeField2;
        /**
         * Holds the general path's CallNode together with the storage of its inlined helpers, so
         * that storage exists only once the general path has been chosen.
         */
        @Child private ExecuteData executeCache;

        private PExecuteNodeGen() {
        }

        @Override
        public Object execute(Object receiver, Object[] arguments) throws UnsupportedMessageException {
            // The state is read once into a local so every check in this call works on the same
            // snapshot, even if another thread specializes at the same time.
            int localState0 = state0;
            // When neither specialization bit is set, both checks are skipped and the first call
            // goes straight to specialization.
            if ((localState0 & 0b11) != 0 /* is-active doVarargsBuiltinMethod(Object, Object[], Node, CallVarargsMethodNode, ArgumentsFromForeignNode) || doExecute(Object, Object[], Node, PyCallableCheckNode, CallNode, ArgumentsFromForeignNode) */) {
                if ((localState0 & 0b01) != 0 /* is-active doVarargsBuiltinMethod(Object, Object[], Node, CallVarargsMethodNode, ArgumentsFromForeignNode) */) {
                    CallVarargsMethodNode callVarargsMethodNodeCache_ = varargsBuiltinMethodCallVarargsMethodNode;
                    // The cache is checked for null on its own because the state bit and the field
                    // are written separately.
                    if (callVarargsMethodNodeCache_ != null) {
                        // The guard runs on every call; a receiver that is not a builtin function
                        // or method falls through to the general path or, if that path is not
                        // active, to specialization.
                        if (isBuiltinFunctionOrMethod(receiver)) {
                            // The varargs path keeps its inlined converter state in this node's
                            // fields, so this node is the inlining target.
                            Node inliningTarget = this;
                            return doVarargsBuiltinMethod(receiver, arguments, inliningTarget, callVarargsMethodNodeCache_, INLINED_VARARGS_BUILTIN_METHOD_CONVERT_ARGS_NODE);
                        }
                    }
                }
                if ((localState0 & 0b10) != 0 /* is-active doExecute(Object, Object[], Node, PyCallableCheckNode, CallNode, ArgumentsFromForeignNode) */) {
                    ExecuteData s1_ = executeCache;
                    if (s1_ != null) {
                        // The general path's inlined helpers store their state in ExecuteData's
                        // fields, so the ExecuteData instance, not this node, is the inlining
                        // target.
                        Node inliningTarget = s1_;
                        return doExecute(receiver, arguments, inliningTarget, INLINED_EXECUTE_CALLABLE_CHECK, s1_.callNode, INLINED_EXECUTE_CONVERT_ARGS_NODE);
                    }
                }
            }
            // Reaching this point means no active specialization accepted the input; compiled code
            // is invalidated before the state changes, so the code is rebuilt with the new bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver, arguments);
        }

        /**
         * Picks a specialization for the receiver, activates it and runs it. The varargs path is
         * added only while the general path is inactive; any other receiver installs the general
         * path, which then replaces the varargs path for good. Example: a builtin first gives
         * state 0b01; a plain function later gives 0b10, and after that builtins also go through
         * doExecute.
         */
        private Object executeAndSpecialize(Object receiver, Object[] arguments) throws UnsupportedMessageException {
            int localState0 = state0;
            // Only the two specialization bits are kept, so changes in the converter's bits 2 and
            // 3 are not counted as a new specialization by checkForPolymorphicSpecialize.
            int oldState0 = localState0 & 0b11;
            try {
                Node inliningTarget = null;
                if ((localState0 & 0b10) == 0 /* is-not doExecute(Object, Object[], Node, PyCallableCheckNode, CallNode, ArgumentsFromForeignNode) */) {
                    if (isBuiltinFunctionOrMethod(receiver)) {
                        inliningTarget = this;
                        // insert adopts the new child under this node before any field makes it
                        // visible.
                        CallVarargsMethodNode callVarargsMethodNodeCache_ = insert(CallVarargsMethodNode.create());
                        Objects.requireNonNull(callVarargsMethodNodeCache_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child's construction before the store that
                        // publishes it, so another thread reading the field sees a fully built
                        // node.
                        VarHandle.storeStoreFence();
                        this.varargsBuiltinMethodCallVarargsMethodNode = callVarargsMethodNodeCache_;
                        localState0 |= 0b01 /* add-active doVarargsBuiltinMethod(Object, Object[], Node, CallVarargsMethodNode, ArgumentsFromForeignNode) */;
                        // The state is stored after the cache field, so a reader that sees bit 0
                        // normally finds the node as well.
                        state0 = localState0;
                        return doVarargsBuiltinMethod(receiver, arguments, inliningTarget, callVarargsMethodNodeCache_, INLINED_VARARGS_BUILTIN_METHOD_CONVERT_ARGS_NODE);
                    }
                }
                {
                    Node inliningTarget1 = null;
                    // ExecuteData is adopted under this node, and the CallNode is then inserted
                    // under ExecuteData, so it belongs to the holder.
                    ExecuteData s1_ = insert(new ExecuteData());
                    inliningTarget1 = s1_;
                    CallNode callNodeCache_ = s1_.insert(CallNode.create());
                    Objects.requireNonNull(callNodeCache_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.callNode = callNodeCache_;
                    VarHandle.storeStoreFence();
                    this.executeCache = s1_;
                    // Clearing the varargs cache makes the fast path's first branch fail from now
                    // on, together with the bit removed below.
                    this.varargsBuiltinMethodCallVarargsMethodNode = null;
                    // Example: from 0b01, (0b01 & ~0b01) | 0b10 gives 0b10; from 0, it gives 0b10
                    // directly.
                    localState0 = (localState0 & ~0b01 /* remove-active doVarargsBuiltinMethod(Object, Object[], Node, CallVarargsMethodNode, ArgumentsFromForeignNode) */) | 0b10 /* add-active doExecute(Object, Object[], Node, PyCallableCheckNode, CallNode, ArgumentsFromForeignNode) */;
                    state0 = localState0;
                    return doExecute(receiver, arguments, inliningTarget1, INLINED_EXECUTE_CALLABLE_CHECK, callNodeCache_, INLINED_EXECUTE_CONVERT_ARGS_NODE);
                }
            } finally {
                // This runs in finally, so it also runs when the chosen specialization throws
                // UnsupportedMessageException. It is skipped for the very first specialization,
                // when oldState0 is 0.
                if (oldState0 != 0) {
                    checkForPolymorphicSpecialize(oldState0);
                }
            }
        }

        /**
         * Calls reportPolymorphicSpecialize when the set of active specializations differs from
         * before. Example: old 0b01 and new 0b10 give an XOR of 0b11, which is nonzero, so the
         * change is reported; the same bits before and after report nothing.
         */
        private void checkForPolymorphicSpecialize(int oldState0) {
            int localState0 = state0;
            int newState0 = (localState0) & 0b11 /* is-active doVarargsBuiltinMethod(Object, Object[], Node, CallVarargsMethodNode, ArgumentsFromForeignNode) || doExecute(Object, Object[], Node, PyCallableCheckNode, CallNode, ArgumentsFromForeignNode) */;
            if ((oldState0 ^ newState0) != 0) {
                reportPolymorphicSpecialize();
            }
        }

        /**
         * Each call returns a fresh node with every state bit clear, so its first execute always
         * specializes.
         */
        @NeverDefault
        public static PExecuteNode create() {
            return new PExecuteNodeGen();
        }

        @NeverDefault
        public static PExecuteNode getUncached() {
            return UNCACHED;
        }

        /**
         * Handle to this class's state0 field; the varargs converter's bit range is cut from it.
         */
        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state0");
        /**
         * Built from ExecuteData's own lookup, because executeState0 is private to that class.
         */
        private static final StateField EXECUTE_STATE_0_UPDATER = StateField.create(ExecuteData.executeLookup(), "executeState0");
        /**
         * The converter gets 2 bits at offset 2 of state0 plus the two varargs reference fields.
         * One static instance serves every PExecuteNodeGen because its state lives in whichever
         * node is passed as inlining target.
         */
        private static final ArgumentsFromForeignNode INLINED_VARARGS_BUILTIN_METHOD_CONVERT_ARGS_NODE = ArgumentsFromForeignNodeGen.inline(InlineTarget.create(ArgumentsFromForeignNode.class, STATE_0_UPDATER.subUpdater(2, 2), ReferenceField.create(MethodHandles.lookup(), "varargsBuiltinMethodConvertArgsNodeField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "varargsBuiltinMethodConvertArgsNodeField2", Object.class)));
        /**
         * PyCallableCheckNode gets bits 0 to 7 of executeState0, and the converter below gets bits
         * 8 and 9; both share that int, so the ranges must stay disjoint.
         */
        private static final PyCallableCheckNode INLINED_EXECUTE_CALLABLE_CHECK = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, EXECUTE_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(ExecuteData.executeLookup(), "executeCallableCheckField1", Node.class)));
        private static final ArgumentsFromForeignNode INLINED_EXECUTE_CONVERT_ARGS_NODE = ArgumentsFromForeignNodeGen.inline(InlineTarget.create(ArgumentsFromForeignNode.class, EXECUTE_STATE_0_UPDATER.subUpdater(8, 2), ReferenceField.create(ExecuteData.executeLookup(), "executeConvertArgsNodeField1", Node.class), ReferenceField.create(ExecuteData.executeLookup(), "executeConvertArgsNodeField2", Object.class)));
        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(PExecuteNode.class)
        @DenyReplace
        private static final class ExecuteData extends Node implements SpecializationDataNode {

            /**
             * Holds no specialization flag of its own; it is only backing storage for the two
             * inlined helpers of the general path.
             */
            @CompilationFinal @UnsafeAccessedField private int executeState0;
            @Child @UnsafeAccessedField private Node executeCallableCheckField1;
            @Child CallNode callNode;
            @Child @UnsafeAccessedField private Node executeConvertArgsNodeField1;
            @CompilationFinal @UnsafeAccessedField private Object executeConvertArgsNodeField2;

            ExecuteData() {
            }

            /**
             * Returns a lookup with access to this class's private fields, which the outer class
             * needs for StateField.create and ReferenceField.create.
             */
            private static Lookup executeLookup() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(PExecuteNode.class)
        @DenyReplace
        private static final class Uncached extends PExecuteNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object receiver, Object[] arguments) throws UnsupportedMessageException {
                // Always uses doExecute, even for builtin functions or methods; the varargs path
                // exists only in the cached node. It passes itself as inlining target.
                return doExecute(receiver, arguments, this, PyCallableCheckNodeGen.getUncached(), CallNode.getUncached(), ArgumentsFromForeignNodeGen.getUncached());
            }

        }

    }

    /**
     * Provides ArgumentsFromForeignNode only as an uncached singleton or an inlined instance; no
     * standalone cached node is built here.
     */
    @GeneratedBy(ArgumentsFromForeignNode.class)
    public static final class ArgumentsFromForeignNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ArgumentsFromForeignNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply 2 state bits (bit 0 for the per-length path, bit 1 for the
         * generic path), one Node reference for the shared PForeignToPTypeNode, and one Object
         * reference for the head of the CachedData list.
         */
        @NeverDefault
        public static ArgumentsFromForeignNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Object.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArgumentsFromForeignNode.class)
        @DenyReplace
        private static final class Inlined extends ArgumentsFromForeignNode implements UnadoptableNode {

            /**
             * These fields are handles, not values; every execute reads through the inliningTarget
             * it is given, so one Inlined instance can serve many owners.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PForeignToPTypeNode> fromForeign;
            private final InlineSupport.ReferenceField<CachedData> cached_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ArgumentsFromForeignNode.class);
                // The indices 0, 1 and 2 follow the order of the @RequiredField annotations on
                // inline, and must change with them.
                this.state_0_ = target.getState(0, 2);
                this.fromForeign = target.getReference(1, PForeignToPTypeNode.class);
                this.cached_cache = target.getReference(2, CachedData.class);
            }

            /**
             * ExplodeLoop unrolls the walk over the CachedData list in compiled code. The list is
             * compilation-final and holds at most three entries, so the unrolling stays bounded.
             */
            @Override
            @ExplodeLoop
            public Object[] execute(Node inliningTarget, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b01) != 0 /* is-active cached(Object[], PForeignToPTypeNode, int) */) {
                        // Entries match by exact argument count, and the first equal length wins.
                        // Example: with entries for 2 and 0 arguments, a 2-argument call returns
                        // cached(arguments, converter, 2).
                        for (CachedData s0_ = cached_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                            PForeignToPTypeNode fromForeignValue = fromForeign.get(inliningTarget);
                            // Both the shared converter and a matching length are required;
                            // otherwise the loop tries the next entry.
                            if (fromForeignValue != null && arguments.length == s0_.cachedLen_) {
                                assert DSLSupport.assertIdempotence(s0_.cachedLen_ < 6);
                                return ArgumentsFromForeignNode.cached(arguments, fromForeignValue, s0_.cachedLen_);
                            }
                        }
                    }
                    // The generic path accepts any argument count once the converter is present.
                    if ((state_0 & 0b10) != 0 /* is-active generic(Object[], PForeignToPTypeNode) */) {
                        PForeignToPTypeNode fromForeignValue1 = fromForeign.get(inliningTarget);
                        if (fromForeignValue1 != null) {
                            return ArgumentsFromForeignNode.generic(arguments, fromForeignValue1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arguments);
            }

            /**
             * Adds a per-length entry when allowed and otherwise switches to the generic path. The
             * outer loop repeats until its compare-and-set of the list head succeeds, so another
             * thread's concurrent entry is not lost. Once generic is active, no entry is ever
             * added again and the list is dropped.
             */
            private Object[] executeAndSpecialize(Node inliningTarget, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0 /* is-not generic(Object[], PForeignToPTypeNode) */) {
                    while (true) {
                        int count0_ = 0;
                        // getVolatile reads the current head, and the later compare-and-set checks
                        // that it has not changed since.
                        CachedData s0_ = cached_cache.getVolatile(inliningTarget);
                        CachedData s0_original = s0_;
                        while (s0_ != null) {
                            PForeignToPTypeNode fromForeignValue = fromForeign.get(inliningTarget);
                            if (fromForeignValue == null || arguments.length != s0_.cachedLen_) {
                                // count0_ counts entries that did not match, so when nothing
                                // matches it equals the list length and caps its growth.
                                count0_++;
                                s0_ = s0_.next_;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(s0_.cachedLen_ < 6);
                            break;
                        }
                        if (s0_ == null) {
                            int cachedLenValue = arguments.length;
                            // argument counts below 6 are cached, with at most 3 entries
                            if (cachedLenValue < 6 && count0_ < 3) {
                                // The new entry is put at the front and points to the old head.
                                // Example: a list holding 3 becomes 1 -> 3 after a 1-argument
                                // call.
                                s0_ = new CachedData(s0_original);
                                PForeignToPTypeNode fromForeignShared = fromForeign.get(inliningTarget);
                                PForeignToPTypeNode fromForeignValue;
                                if (fromForeignShared != null) {
                                    fromForeignValue = fromForeignShared;
                                } else {
                                    fromForeignValue = inliningTarget.insert(PForeignToPTypeNode.create());
                                    if (fromForeignValue == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The converter is stored only if it is still unset, so every
                                // entry and the generic path share one PForeignToPTypeNode.
                                if (fromForeign.get(inliningTarget) == null) {
                                    fromForeign.set(inliningTarget, fromForeignValue);
                                }
                                s0_.cachedLen_ = cachedLenValue;
                                // If another thread changed the head since it was read, the new
                                // entry is discarded and the whole search repeats, which may then
                                // find that thread's matching entry.
                                if (!cached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b01 /* add-active cached(Object[], PForeignToPTypeNode, int) */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        // A non-null s0_ is either an existing match or the entry just added. Null
                        // means the length is 6 or more, or three entries already exist. Example:
                        // entries for 0, 1 and 2 arguments and a 4-argument call give count0_ = 3,
                        // so no entry is added and the generic path follows.
                        if (s0_ != null) {
                            return ArgumentsFromForeignNode.cached(arguments, fromForeign.get(inliningTarget), s0_.cachedLen_);
                        }
                        break;
                    }
                }
                PForeignToPTypeNode fromForeignShared1 = fromForeign.get(inliningTarget);
                PForeignToPTypeNode fromForeignValue1;
                if (fromForeignShared1 != null) {
                    fromForeignValue1 = fromForeignShared1;
                } else {
                    fromForeignValue1 = inliningTarget.insert(PForeignToPTypeNode.create());
                    if (fromForeignValue1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (fromForeign.get(inliningTarget) == null) {
                    // The fence publishes the fully built converter before its reference becomes
                    // visible to other threads.
                    VarHandle.storeStoreFence();
                    fromForeign.set(inliningTarget, fromForeignValue1);
                }
                // The list is dropped and bit 0 cleared, so the fast path goes straight to
                // generic. Example: state 0b01 becomes 0b10.
                cached_cache.set(inliningTarget, null);
                state_0 = (state_0 & ~0b01 /* remove-active cached(Object[], PForeignToPTypeNode, int) */) | 0b10 /* add-active generic(Object[], PForeignToPTypeNode) */;
                state_0_.set(inliningTarget, state_0);
                return ArgumentsFromForeignNode.generic(arguments, fromForeignValue1);
            }

        }

        /**
         * List node for the per-length path. next_ is final, and cachedLen_ is written before the
         * compare-and-set that publishes the entry.
         */
        @GeneratedBy(ArgumentsFromForeignNode.class)
        @DenyReplace
        private static final class CachedData implements SpecializationDataNode {

            @CompilationFinal final CachedData next_;
            @CompilationFinal int cachedLen_;

            CachedData(CachedData next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(ArgumentsFromForeignNode.class)
        @DenyReplace
        private static final class Uncached extends ArgumentsFromForeignNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object[] execute(Node inliningTarget, Object[] arguments) {
                // Uses the generic conversion for every argument count, with the uncached
                // converter.
                return ArgumentsFromForeignNode.generic(arguments, PForeignToPTypeNode.getUncached());
            }

        }

    }

    /**
     * Provides IsImmutable only as an uncached singleton or an inlined instance.
     */
    @GeneratedBy(IsImmutable.class)
    public static final class IsImmutableNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static IsImmutable getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static IsImmutable inline(@RequiredField(bits = 17, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(IsImmutable.class)
        @DenyReplace
        private static final class Inlined extends IsImmutable implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final GetClassNode getClassNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IsImmutable.class);
                this.state_0_ = target.getState(0, 17);
                this.getClassNode__field1_ = target.getReference(1, Node.class);
                this.getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 17), getClassNode__field1_));
            }

            @Override
            public boolean execute(Node inliningTarget, Object arg) {
                // An assertion that the inlining target actually owns the state and reference
                // fields these handles point to.
                assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_);
                return IsImmutable.isImmutable(inliningTarget, arg, getClassNode_);
            }

        }

        @GeneratedBy(IsImmutable.class)
        @DenyReplace
        private static final class Uncached extends IsImmutable implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public boolean execute(Node inliningTarget, Object arg) {
                // Same check through the uncached GetClassNode.
                return IsImmutable.isImmutable(inliningTarget, arg, GetClassNode.getUncached());
            }

        }

    }

    /**
     * Provides ToDisplaySideEffectingNode as an uncached singleton or an inlined instance with a
     * single specialization, doDefault.
     */
    @GeneratedBy(ToDisplaySideEffectingNode.class)
    public static final class ToDisplaySideEffectingNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ToDisplaySideEffectingNode getUncached() {
            return UNCACHED;
        }

        /**
         * The 11 bits are split into bit 0 for the specialization flag, bits 1 to 8 for
         * CastToTruffleStringNode and bits 9 and 10 for the condition profile. The four references
         * hold the attribute reader, the CallNode and the two cast fields.
         */
        @NeverDefault
        public static ToDisplaySideEffectingNode inline(@RequiredField(bits = 11, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ToDisplaySideEffectingNode.class)
        @DenyReplace
        private static final class Inlined extends ToDisplaySideEffectingNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> readStr_;
            private final InlineSupport.ReferenceField<CallNode> callNode_;
            private final InlineSupport.ReferenceField<Node> castStr_field1_;
            private final InlineSupport.ReferenceField<Node> castStr_field2_;
            private final CastToTruffleStringNode castStr_;
            /**
             * Two-bit profile, passed to doDefault, whose bits sit in state 9 and 10 of the owner.
             */
            private final InlinedConditionProfile toStringUsed_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ToDisplaySideEffectingNode.class);
                this.state_0_ = target.getState(0, 11);
                this.readStr_ = target.getReference(1, ReadAttributeFromObjectNode.class);
                this.callNode_ = target.getReference(2, CallNode.class);
                this.castStr_field1_ = target.getReference(3, Node.class);
                this.castStr_field2_ = target.getReference(4, Node.class);
                this.castStr_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(1, 8), castStr_field1_, castStr_field2_));
                this.toStringUsed_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(9, 2)));
            }

            @Override
            public TruffleString execute(Node inliningTarget, PythonAbstractObject self) {
                ReadAttributeFromObjectNode readStrValue;
                CallNode callNodeValue;
                {
                    int state_0 = state_0_.get(inliningTarget);
                    // Bit 0, readStr and callNode must all be present; if any is missing, the call
                    // specializes, which creates both nodes again.
                    if ((state_0 & 0b1) != 0 /* is-active execute(Node, PythonAbstractObject, ReadAttributeFromObjectNode, CallNode, CastToTruffleStringNode, InlinedConditionProfile) */ && (readStrValue = readStr_.get(inliningTarget)) != null && (callNodeValue = callNode_.get(inliningTarget)) != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, castStr_field1_, castStr_field2_, state_0_);
                        return ToDisplaySideEffectingNode.doDefault(inliningTarget, self, readStrValue, callNodeValue, castStr_, toStringUsed_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self);
            }

            private TruffleString executeAndSpecialize(Node inliningTarget, PythonAbstractObject self) {
                int state_0 = state_0_.get(inliningTarget);
                // Children are inserted under inliningTarget, the node that owns the reference
                // fields, so they join the caller's tree.
                ReadAttributeFromObjectNode readStrValue = (inliningTarget.insert(ReadAttributeFromObjectNode.create()));
                Objects.requireNonNull(readStrValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readStr_.set(inliningTarget, readStrValue);
                CallNode callNodeValue = (inliningTarget.insert(CallNode.create()));
                Objects.requireNonNull(callNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                callNode_.set(inliningTarget, callNodeValue);
                // With a single specialization, only the first call per owner normally gets here,
                // and later calls take the fast path.
                state_0 = state_0 | 0b1 /* add-active execute(Node, PythonAbstractObject, ReadAttributeFromObjectNode, CallNode, CastToTruffleStringNode, InlinedConditionProfile) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, castStr_field1_, castStr_field2_, state_0_);
                return ToDisplaySideEffectingNode.doDefault(inliningTarget, self, readStrValue, callNodeValue, castStr_, toStringUsed_);
            }

        }

        @GeneratedBy(ToDisplaySideEffectingNode.class)
        @DenyReplace
        private static final class Uncached extends ToDisplaySideEffectingNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public TruffleString execute(Node inliningTarget, PythonAbstractObject self) {
                // Uses uncached versions of all four helpers, including the uncached condition
                // profile.
                return ToDisplaySideEffectingNode.doDefault(inliningTarget, self, ReadAttributeFromObjectNode.getUncached(), CallNode.getUncached(), CastToTruffleStringNode.getUncached(), InlinedConditionProfile.getUncached());
            }

        }

    }

    /**
     * Cached node with one specialization, access, which receives the object, key, flags and ten
     * helper nodes. Three are plain children created on specialization; the other seven are
     * inlined, with their state spread over five int fields.
     */
    @GeneratedBy(PKeyInfoNode.class)
    public static final class PKeyInfoNodeGen extends PKeyInfoNode {

        /**
         * state_0_ holds bit 0 for access, the callable check at bits 1 to 8 and the first lookup
         * at bits 9 to 26, 27 bits in total. Another 18-bit lookup would not fit in the 32-bit
         * int, so the other helpers go to the following fields.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Holds the second lookup at bits 0 to 17 and GetMroNode at bits 18 to 25.
         */
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        /**
         * Holds only the third lookup, at bits 0 to 17.
         */
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        /**
         * Holds only the inlined GetClassNode's 17 bits.
         */
        @CompilationFinal @UnsafeAccessedField private int state_3_;
        /**
         * Holds only IsImmutable's 17 bits, which it passes on to its own inlined GetClassNode.
         */
        @CompilationFinal @UnsafeAccessedField private int state_4_;
        /**
         * Plain children created on specialization; the fast path needs all three to be non-null.
         */
        @Child private ReadAttributeFromObjectNode readTypeAttrNode_;
        @Child private ReadAttributeFromObjectNode readObjectAttrNode_;
        @Child private GilNode gil_;
        /**
         * Backing reference slots for the inlined helpers, reached only through the ReferenceField
         * handles built from their names.
         */
        @Child @UnsafeAccessedField private Node callableCheck__field1_;
        @Child @UnsafeAccessedField private Node getGetNode__field1_;
        @Child @UnsafeAccessedField private Node getGetNode__field2_;
        @Child @UnsafeAccessedField private Node getSetNode__field1_;
        @Child @UnsafeAccessedField private Node getSetNode__field2_;
        @Child @UnsafeAccessedField private Node getDeleteNode__field1_;
        @Child @UnsafeAccessedField private Node getDeleteNode__field2_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node isImmutable__field1_;
        @Child @UnsafeAccessedField private Node getMroNode__field1_;

        private PKeyInfoNodeGen() {
        }

        @Override
        public boolean execute(Object object, TruffleString key, int flags) {
            ReadAttributeFromObjectNode readTypeAttrNodeValue;
            ReadAttributeFromObjectNode readObjectAttrNodeValue;
            GilNode gilValue;
            {
                int state_0 = state_0_;
                // The flag and all three children are checked, so a missing child sends the call
                // back to specialization.
                if ((state_0 & 0b1) != 0 /* is-active access(Object, TruffleString, int, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyCallableCheckNode, LookupInheritedAttributeNode, LookupInheritedAttributeNode, LookupInheritedAttributeNode, GetClassNode, IsImmutable, GetMroNode, GilNode) */ && (readTypeAttrNodeValue = readTypeAttrNode_) != null && (readObjectAttrNodeValue = readObjectAttrNode_) != null && (gilValue = gil_) != null) {
                    return access(object, key, flags, this, readTypeAttrNodeValue, readObjectAttrNodeValue, INLINED_CALLABLE_CHECK, INLINED_GET_GET_NODE, INLINED_GET_SET_NODE, INLINED_GET_DELETE_NODE, INLINED_GET_CLASS_NODE, INLINED_IS_IMMUTABLE, INLINED_GET_MRO_NODE, gilValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, key, flags);
        }

        private boolean executeAndSpecialize(Object object, TruffleString key, int flags) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // The type reader comes from createForceType and the object reader from create, so the
            // two children are not interchangeable.
            ReadAttributeFromObjectNode readTypeAttrNodeValue = (insert(ReadAttributeFromObjectNode.createForceType()));
            Objects.requireNonNull(readTypeAttrNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            readTypeAttrNode_ = readTypeAttrNodeValue;
            ReadAttributeFromObjectNode readObjectAttrNodeValue = (insert(ReadAttributeFromObjectNode.create()));
            Objects.requireNonNull(readObjectAttrNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            readObjectAttrNode_ = readObjectAttrNodeValue;
            // Each child is fenced and published before bit 0 is set, matching the order the fast
            // path checks.
            GilNode gilValue = (insert(GilNode.create()));
            Objects.requireNonNull(gilValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            gil_ = gilValue;
            // The only specialization: after this the fast path handles every later call with the
            // same children.
            state_0 = state_0 | 0b1 /* add-active access(Object, TruffleString, int, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyCallableCheckNode, LookupInheritedAttributeNode, LookupInheritedAttributeNode, LookupInheritedAttributeNode, GetClassNode, IsImmutable, GetMroNode, GilNode) */;
            state_0_ = state_0;
            return access(object, key, flags, inliningTarget, readTypeAttrNodeValue, readObjectAttrNodeValue, INLINED_CALLABLE_CHECK, INLINED_GET_GET_NODE, INLINED_GET_SET_NODE, INLINED_GET_DELETE_NODE, INLINED_GET_CLASS_NODE, INLINED_IS_IMMUTABLE, INLINED_GET_MRO_NODE, gilValue);
        }

        @NeverDefault
        public static PKeyInfoNode create() {
            return new PKeyInfoNodeGen();
        }

        @NeverDefault
        public static PKeyInfoNode getUncached() {
            return UNCACHED;
        }

        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        private static final StateField STATE_2_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
        private static final StateField STATE_3_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
        private static final StateField STATE_4_UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");
        /**
         * The callable check takes bits 1 to 8 of state_0_, just above the access flag at bit 0.
         */
        private static final PyCallableCheckNode INLINED_CALLABLE_CHECK = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, STATE_0_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)));
        /**
         * Takes bits 9 to 26 of state_0_ and two node slots.
         */
        private static final LookupInheritedAttributeNode.Dynamic INLINED_GET_GET_NODE = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, STATE_0_UPDATER.subUpdater(9, 18), ReferenceField.create(MethodHandles.lookup(), "getGetNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getGetNode__field2_", Node.class)));
        /**
         * Takes bits 0 to 17 of state_1_.
         */
        private static final LookupInheritedAttributeNode.Dynamic INLINED_GET_SET_NODE = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, STATE_1_UPDATER.subUpdater(0, 18), ReferenceField.create(MethodHandles.lookup(), "getSetNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSetNode__field2_", Node.class)));
        /**
         * Takes bits 0 to 17 of state_2_.
         */
        private static final LookupInheritedAttributeNode.Dynamic INLINED_GET_DELETE_NODE = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, STATE_2_UPDATER.subUpdater(0, 18), ReferenceField.create(MethodHandles.lookup(), "getDeleteNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getDeleteNode__field2_", Node.class)));
        /**
         * Takes bits 0 to 16 of state_3_ and one node slot.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_3_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * Takes bits 0 to 16 of state_4_; its single reference slot is handed on to its own
         * GetClassNode.
         */
        private static final IsImmutable INLINED_IS_IMMUTABLE = IsImmutableNodeGen.inline(InlineTarget.create(IsImmutable.class, STATE_4_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "isImmutable__field1_", Node.class)));
        /**
         * Placed at bits 18 to 25 of state_1_, after the second lookup's 18 bits; moving either
         * range means checking that they stay disjoint and within 32 bits.
         */
        private static final GetMroNode INLINED_GET_MRO_NODE = GetMroNodeGen.inline(InlineTarget.create(GetMroNode.class, STATE_1_UPDATER.subUpdater(18, 8), ReferenceField.create(MethodHandles.lookup(), "getMroNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(PKeyInfoNode.class)
        @DenyReplace
        private static final class Uncached extends PKeyInfoNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public boolean execute(Object object, TruffleString key, int flags) {
                // Passes the uncached instance for each helper; the same
                // DynamicNodeGen.getUncached() result goes to all three lookup parameters.
                return access(object, key, flags, this, ReadAttributeFromObjectNode.getUncached(), ReadAttributeFromObjectNode.getUncached(), PyCallableCheckNodeGen.getUncached(), LookupInheritedAttributeNodeFactory.DynamicNodeGen.getUncached(), LookupInheritedAttributeNodeFactory.DynamicNodeGen.getUncached(), LookupInheritedAttributeNodeFactory.DynamicNodeGen.getUncached(), GetClassNode.getUncached(), IsImmutableNodeGen.getUncached(), GetMroNodeGen.getUncached(), GilNode.getUncached());
            }

        }

    }

}

/*
 * Builds the nodes behind three classmethod builtins (descriptor get, call and repr) and an
 * inlinable helper that turns a callable into a bound method object. Each node keeps an int state
 * whose low bits mark which specialization cases are active: execute first tries the active cases,
 * and when none fits it leaves compiled code and calls executeAndSpecialize, which picks a case,
 * sets its bit, fills any caches and runs it. The get node keeps short lists of weakly held
 * self/callable pairs, one list for calls without a type and one for calls with a type. After more
 * than three distinct selves, or outside single-context mode, it switches to uncached general
 * cases. The method helper is inlined into the get node's state bits and keeps one lazily created
 * PythonObjectFactory that all four of its cases share. Uncached singletons cover callers that run
 * these operations outside an adopted node tree.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.ClassmethodBuiltins.CallNode;
import com.oracle.graal.python.builtins.objects.method.ClassmethodBuiltins.GetNode;
import com.oracle.graal.python.builtins.objects.method.ClassmethodBuiltins.MakeMethodNode;
import com.oracle.graal.python.builtins.objects.method.ClassmethodBuiltins.ReprNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ClassmethodBuiltins.class)
public final class ClassmethodBuiltinsFactory {

    /**
     * @return The list of node factories associated with the containing Node class' AST nodes.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The list holds the get, call and repr factories in that order; the method-making helper
        // has no factory here and is reachable only through its inline and uncached forms.
        return List.of(
                GetNodeFactory.getInstance(),
                CallNodeFactory.getInstance(),
                ReprNodeFactory.getInstance());
    }

    /**
     * Creates GetNode instances; the node takes no constructor arguments, so the only valid
     * creation signature is the empty one.
     */
    @GeneratedBy(ClassmethodBuiltins.GetNode.class)
    static final class GetNodeFactory implements NodeFactory<GetNode> {

        @Override
        public Class<GetNode> getNodeClass() {
            return GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three Node entries correspond to the three Object operands of execute (self,
            // obj, type); the frame is not part of the signature.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching createNode, which accepts only a zero-length
            // argument array.
            return List.of(List.of());
        }

        @Override
        public GetNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException rather than
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public GetNode getUncachedInstance() {
            // Returns the shared uncached singleton, which never specializes and can be used
            // without being adopted into a tree.
            return GetNodeGen.UNCACHED;
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        static NodeFactory<GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetNode create() {
            return new GetNodeGen();
        }

        @NeverDefault
        public static GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        /**
         * Cached get node. Bits 0 to 3 of state_0_ mark the getCached, get, getTypeCached and
         * getType cases. Bits 4 to 20 hold the inlined class lookup's state, bits 21 to 24 the
         * inlined method maker's, and bit 25 the lazy raise node's. The slices add up to 26 bits,
         * so they fit in one int.
         */
        @GeneratedBy(ClassmethodBuiltins.GetNode.class)
        static final class GetNodeGen extends GetNode {

            /**
             * Gives each inlined node a view of its own bit slice of state_0_, so all of them
             * share a single int field on this node.
             */
            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Both cache heads are read with getVolatile and swapped with compareAndSet through
             * these updaters, so concurrent specialization can insert entries without locks.
             */
            static final ReferenceField<GetCachedData> GET_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "getCached_cache", GetCachedData.class);
            static final ReferenceField<GetTypeCachedData> GET_TYPE_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "getTypeCached_cache", GetTypeCachedData.class);
            /**
             * The inlined class lookup uses 17 bits starting at bit 4, and getClass_field1_ as its
             * only child slot.
             */
            private static final GetClassNode INLINED_GET_CLASS = GetClassNodeGen.inline(
                            InlineTarget.create(GetClassNode.class,
                                            STATE_UPDATER.subUpdater(4, 17),
                                            ReferenceField.create(MethodHandles.lookup(), "getClass_field1_", Node.class)));
            /**
             * Four bits starting at bit 21, matching the four state bits that
             * MakeMethodNodeGen.inline declares as required.
             */
            private static final MakeMethodNode INLINED_MAKE_METHOD = ClassmethodBuiltinsFactory.MakeMethodNodeGen.inline(
                            InlineTarget.create(MakeMethodNode.class,
                                            STATE_UPDATER.subUpdater(21, 4),
                                            ReferenceField.create(MethodHandles.lookup(), "makeMethod_field1_", Node.class)));
            /**
             * A single bit at position 25 records whether the lazy raise node has been set up.
             */
            private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineTarget.create(Lazy.class,
                                            STATE_UPDATER.subUpdater(25, 1),
                                            ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClass_field1_;
            @Child @UnsafeAccessedField private Node makeMethod_field1_;
            @Child @UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * Head of a singly linked list of GetCachedData entries for calls without a type; new
             * entries are pushed at the front, and the list grows to at most three entries.
             */
            @Child @UnsafeAccessedField private GetCachedData getCached_cache;
            @Child @UnsafeAccessedField private GetTypeCachedData getTypeCached_cache;

            private GetNodeGen() {
            }

            /**
             * Fast path: tries only the active cases in fixed order; ExplodeLoop lets the compiler
             * unroll the cache-list walks, since the lists are compilation-final children.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object selfValue, Object obj, Object type) {
                int state_0 = state_0_;
                // The 0b1111 mask tests only the four case bits, so bits owned by the inlined
                // nodes never make this path look specialized on their own.
                if ((state_0 & 0b1111) != 0 && selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                    if ((state_0 & 0b1) != 0) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        // The cached case applies only when no type argument was passed; the typed
                        // call is handled by the third and fourth cases.
                        if (PGuards.isNoValue(type)) {
                            GetCachedData s1_ = getCached_cache;
                            while (s1_ != null) {
                                PDecoratedMethod cachedSelfValue__ = s1_.weakSelf.get();
                                // An entry matches only by identity with the incoming self and
                                // only while both of its weak references are still live; cleared
                                // entries are skipped here but not unlinked.
                                if (cachedSelfValue__ != null && cachedSelfValue__ == selfValue_) {
                                    Object cachedCallableValue__ = s1_.weakCallable.get();
                                    if (cachedCallableValue__ != null) {
                                        return GetNode.getCached(selfValue_, obj, type, this, cachedSelfValue__, cachedCallableValue__, INLINED_GET_CLASS, INLINED_MAKE_METHOD);
                                    }
                                }
                                s1_ = s1_.next;
                            }
                        }
                    }
                    // The general no-type case is tried after the cache walk, so a node with both
                    // bits set still prefers a cached hit.
                    if ((state_0 & 0b10) != 0 && PGuards.isNoValue(type)) {
                        return GetNode.get(selfValue_, obj, type, this, INLINED_GET_CLASS, INLINED_MAKE_METHOD, INLINED_RAISE_NODE);
                    }
                    if ((state_0 & 0b100) != 0) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        // Same cache walk as above, but over the list used when an explicit type
                        // argument was passed.
                        if (!PGuards.isNoValue(type)) {
                            GetTypeCachedData s3_ = getTypeCached_cache;
                            while (s3_ != null) {
                                PDecoratedMethod cachedSelfValue2_ = s3_.weakSelf.get();
                                if (cachedSelfValue2_ != null && cachedSelfValue2_ == selfValue_) {
                                    Object cachedCallableValue2_ = s3_.weakCallable.get();
                                    if (cachedCallableValue2_ != null) {
                                        return GetNode.getTypeCached(selfValue_, obj, type, this, cachedSelfValue2_, cachedCallableValue2_, INLINED_MAKE_METHOD);
                                    }
                                }
                                s3_ = s3_.next;
                            }
                        }
                    }
                    // General typed case: it runs without cached identities and needs only the
                    // method maker and the raise node.
                    if ((state_0 & 0b1000) != 0 && !PGuards.isNoValue(type)) {
                        return GetNode.getType(selfValue_, obj, type, this, INLINED_MAKE_METHOD, INLINED_RAISE_NODE);
                    }
                }
                // No active case accepted the arguments: invalidate the compiled code and fall
                // back to specializing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, obj, type);
            }

            /**
             * Picks the first applicable case and records it. The state before this call and the
             * total number of cache entries are saved, so the finally block can tell whether the
             * node became polymorphic.
             */
            private Object executeAndSpecialize(Object selfValue, Object obj, Object type) {
                int state_0 = state_0_;
                int oldState0 = state_0 & 0b1111;
                int oldCount0 = countCaches();
                try {
                    Object callable = null;
                    if (selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                        PDecoratedMethod cachedSelf = null;
                        // The cached case is tried only while the general no-type case is not yet
                        // active and the node runs in single-context mode; once the general case
                        // is active, new cache entries are never built.
                        if ((state_0 & 0b10) == 0 && isSingleContext() && PGuards.isNoValue(type)) {
                            // The outer loop restarts the whole search whenever another thread
                            // changed the cache head between the read and the compareAndSet.
                            retry: while (true) {
                                int count1_ = 0;
                                GetCachedData s1_ = GET_CACHED_CACHE_UPDATER.getVolatile(this);
                                GetCachedData s1_original = s1_;
                                while (true) {
                                    if (s1_ != null) {
                                        cachedSelf = s1_.weakSelf.get();
                                        // A dead, stale or non-matching entry is counted and
                                        // skipped, so when the walk ends without a match, count1_
                                        // equals the list length.
                                        if (cachedSelf == null || cachedSelf != selfValue_ || (callable = s1_.weakCallable.get()) == null) {
                                            count1_++;
                                            s1_ = s1_.next;
                                            continue;
                                        }
                                    }
                                    // No matching entry exists: build weak references to self and
                                    // to the callable it currently holds, then re-read them to
                                    // check they are still live.
                                    if (s1_ == null) {
                                        TruffleWeakReference<PDecoratedMethod> wr = new TruffleWeakReference<>(selfValue_);
                                        cachedSelf = wr.get();
                                        if (cachedSelf != null && cachedSelf == selfValue_) {
                                            TruffleWeakReference<Object> wr2_ = new TruffleWeakReference<>(selfValue_.getCallable());
                                            callable = wr2_.get();
                                            // An entry is added only while fewer than three exist.
                                            // For example, with three entries already present
                                            // count1_ is 3, nothing is inserted, s1_ stays null
                                            // and control falls through to the general case below.
                                            if (callable != null && count1_ < 3) {
                                                // The new entry's next is the head that was read at
                                                // the start, so it becomes the front of the list and
                                                // keeps the older entries behind it.
                                                s1_ = insert(new GetCachedData(s1_original));
                                                s1_.weakCallable = wr2_;
                                                s1_.weakSelf = wr;
                                                // Publishing succeeds only if the head is still the
                                                // one that was read; otherwise the freshly built
                                                // entry is discarded and the search starts over.
                                                if (!GET_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                                    // the cache was changed concurrently; search again
                                                    continue retry;
                                                }
                                                // The case bit is set only after the entry is
                                                // visible, so the fast path never sees the bit with
                                                // an empty list from this thread's insert.
                                                state_0 = state_0 | 0b1;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                    // Non-null here means either an existing match or the entry
                                    // just inserted; either way the cached identities are used for
                                    // this call.
                                    if (s1_ != null) {
                                        return GetNode.getCached(selfValue_, obj, type, this, cachedSelf, callable, INLINED_GET_CLASS, INLINED_MAKE_METHOD);
                                    }
                                    break retry;
                                }
                            }
                        }
                        // The general no-type case replaces the cached one: the list is dropped,
                        // bit 0 is cleared and bit 1 is set. From then on the check on bit 1 above
                        // stops any further caching for calls without a type.
                        if (PGuards.isNoValue(type)) {
                            getCached_cache = null;
                            state_0 = state_0 & 0xfffffffe;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return GetNode.get(selfValue_, obj, type, this, INLINED_GET_CLASS, INLINED_MAKE_METHOD, INLINED_RAISE_NODE);
                        }
                        // Typed path: the same search, insert and limit logic, using the
                        // GetTypeCachedData list and bits 2 and 3 instead of bits 0 and 1.
                        PDecoratedMethod cachedSelf2 = null;
                        callable = null;
                        if ((state_0 & 0b1000) == 0 && isSingleContext() && !PGuards.isNoValue(type)) {
                            retry: while (true) {
                                int count3_ = 0;
                                GetTypeCachedData s3_ = GET_TYPE_CACHED_CACHE_UPDATER.getVolatile(this);
                                GetTypeCachedData s3_original = s3_;
                                while (true) {
                                    if (s3_ != null) {
                                        cachedSelf2 = s3_.weakSelf.get();
                                        if (cachedSelf2 == null || cachedSelf2 != selfValue_ || (callable = s3_.weakCallable.get()) == null) {
                                            count3_++;
                                            s3_ = s3_.next;
                                            continue;
                                        }
                                    }
                                    if (s3_ == null) {
                                        TruffleWeakReference<PDecoratedMethod> wr2_ = new TruffleWeakReference<>(selfValue_);
                                        cachedSelf2 = wr2_.get();
                                        if (cachedSelf2 != null && cachedSelf2 == selfValue_) {
                                            TruffleWeakReference<Object> wr2_2_ = new TruffleWeakReference<>(selfValue_.getCallable());
                                            callable = wr2_2_.get();
                                            // Same three-entry limit as the no-type list; the
                                            // fourth distinct self sends the node to the general
                                            // typed case.
                                            if (callable != null && count3_ < 3) {
                                                s3_ = insert(new GetTypeCachedData(s3_original));
                                                s3_.weakCallable = wr2_2_;
                                                s3_.weakSelf = wr2_;
                                                if (!GET_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                                    // the cache was changed concurrently; search again
                                                    continue retry;
                                                }
                                                state_0 = state_0 | 0b100;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                    if (s3_ != null) {
                                        return GetNode.getTypeCached(selfValue_, obj, type, this, cachedSelf2, callable, INLINED_MAKE_METHOD);
                                    }
                                    break retry;
                                }
                            }
                        }
                        if (!PGuards.isNoValue(type)) {
                            // Switching to the general typed case drops the typed cache. The mask
                            // 0xfffffffb clears only bit 2, and bit 3 is then set.
                            getTypeCached_cache = null;
                            state_0 = state_0 & 0xfffffffb;
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            return GetNode.getType(selfValue_, obj, type, this, INLINED_MAKE_METHOD, INLINED_RAISE_NODE);
                        }
                    }
                    // Reached only when self is not a PDecoratedMethod, because every decorated
                    // self either has no type or has one and returns above.
                    throw new UnsupportedSpecializationException(this, null, selfValue, obj, type);
                } finally {
                    // A node specialized for the first time is never reported; only changes to a
                    // node that already had active cases count.
                    if (oldState0 != 0) {
                        checkForPolymorphicSpecialize(oldState0, oldCount0);
                    }
                }
            }

            /**
             * Checks whether the specializations were polymorphic during this execution.
             */
            private void checkForPolymorphicSpecialize(int oldState, int oldCount) {
                // Reports polymorphism if the set of active cases changed or either cache list
                // grew. For example, old state 0b0001 with one entry, after a second self is
                // cached, gives count 1 to 2 and a report.
                int state_0 = state_0_;
                int newState = state_0 & 0b1111;
                if ((oldState ^ newState) != 0 || (oldCount < countCaches())) {
                    reportPolymorphicSpecialize();
                }
            }

            /**
             * Total number of entries across both cache lists, including entries whose weak
             * references have been cleared.
             */
            private int countCaches() {
                int count = 0;
                {
                    GetCachedData s1_ = this.getCached_cache;
                    while (s1_ != null) {
                        count++;
                        s1_ = s1_.next;
                    }
                }
                {
                    GetTypeCachedData s3_ = this.getTypeCached_cache;
                    while (s3_ != null) {
                        count++;
                        s3_ = s3_.next;
                    }
                }
                return count;
            }

            /**
             * Builds the exception outside compiled code; the uncached node uses it for a self
             * that is not a PDecoratedMethod.
             */
            @TruffleBoundary
            private static UnsupportedSpecializationException unsupportedSpecialization(Node node, Object selfValue, Object obj, Object type) {
                return new UnsupportedSpecializationException(node, null, selfValue, obj, type);
            }

            @GeneratedBy(ClassmethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class GetCachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child GetCachedData next;
                /**
                 * Written once before the entry is published, so the compiler may treat the
                 * reference as constant in compiled code.
                 */
                @CompilationFinal TruffleWeakReference<Object> weakCallable;
                @CompilationFinal TruffleWeakReference<PDecoratedMethod> weakSelf;

                GetCachedData(GetCachedData next) {
                    this.next = next;
                }

            }

            @GeneratedBy(ClassmethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class GetTypeCachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child GetTypeCachedData next;
                @CompilationFinal TruffleWeakReference<Object> weakCallable;
                @CompilationFinal TruffleWeakReference<PDecoratedMethod> weakSelf;

                GetTypeCachedData(GetTypeCachedData next) {
                    this.next = next;
                }

            }

            @GeneratedBy(ClassmethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object selfValue, Object obj, Object type) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                        if (PGuards.isNoValue(type)) {
                            return GetNode.get(selfValue_, obj, type, this, GetClassNode.getUncached(), MakeMethodNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
                        }
                        if (!PGuards.isNoValue(type)) {
                            return GetNode.getType(selfValue_, obj, type, this, MakeMethodNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
                        }
                    }
                    // Only a self that is not a PDecoratedMethod gets here.
                    throw unsupportedSpecialization(this, selfValue, obj, type);
                }

            }
        }
    }

    /**
     * Holds only the inlined and uncached forms of the method maker. There are four cases: bit 0
     * for a PFunction, bit 1 for a PBuiltinFunction that does not need its declaring type, bit 2
     * for one that does, and bit 3 for any value PGuards.isFunction rejects.
     */
    @GeneratedBy(ClassmethodBuiltins.MakeMethodNode.class)
    static final class MakeMethodNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @TruffleBoundary
        private static UnsupportedSpecializationException unsupportedSpecialization(Node node, Object inliningTarget, Object selfValue, Object callableValue) {
            return new UnsupportedSpecializationException(node, null, inliningTarget, selfValue, callableValue);
        }

        @NeverDefault
        public static MakeMethodNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply four state bits and one Node reference slot through the
         * InlineTarget; the get node passes bits 21 to 24 and makeMethod_field1_.
         */
        @NeverDefault
        public static MakeMethodNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ClassmethodBuiltins.MakeMethodNode.class)
        @DenyReplace
        private static final class Inlined extends MakeMethodNode implements UnadoptableNode {

            /**
             * This object is shared by every host node; the state bits and the factory live in the
             * host, so every access goes through inliningTarget.
             */
            private final StateField state_0_;
            private final ReferenceField<PythonObjectFactory> factory;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(MakeMethodNode.class);
                // Index 0 of the target's fields is the state slice, and index 1 is the reference
                // slot that holds the factory.
                this.state_0_ = target.getState(0, 4);
                this.factory = target.getReference(1, PythonObjectFactory.class);
            }

            @Override
            Object execute(Node inliningTarget, Object selfValue, Object callableValue) {
                // Reads the case bits stored in this particular host, not in the shared inlined
                // object.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0)  {
                    if ((state_0 & 0b1) != 0) {
                        if (callableValue instanceof PFunction) {
                            PFunction callableValue_ = (PFunction) callableValue;
                            PythonObjectFactory factoryValue__ = (PythonObjectFactory) (this.factory.get(inliningTarget));
                            // All four cases share the factory slot, so each one checks that the
                            // factory has already been stored in this host before using it.
                            if ((factoryValue__ != null)) {
                                return method(selfValue, callableValue_, factoryValue__);
                            }
                        }
                    }
                    // Tests both builtin bits at once, so the PBuiltinFunction type check is done
                    // only once for the two builtin cases.
                    if ((state_0 & 0b110) != 0) {
                        if (callableValue instanceof PBuiltinFunction) {
                            PBuiltinFunction callableValue_ = (PBuiltinFunction) callableValue;
                            if ((state_0 & 0b10) != 0) {
                                PythonObjectFactory factoryValue__ = (PythonObjectFactory) (this.factory.get(inliningTarget));
                                if ((factoryValue__ != null)) {
                                    // The two builtin cases are separated by needsDeclaringType,
                                    // so exactly one of them applies to any given builtin
                                    // function.
                                    if (!callableValue_.needsDeclaringType()) {
                                        return methodBuiltin(selfValue, callableValue_, factoryValue__);
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0) {
                                PythonObjectFactory factoryValue2_ = (PythonObjectFactory) (this.factory.get(inliningTarget));
                                if ((factoryValue2_ != null)) {
                                    if (callableValue_.needsDeclaringType()) {
                                        return methodBuiltinWithDeclaringType(selfValue, callableValue_, factoryValue2_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        PythonObjectFactory factoryValue3_ = (PythonObjectFactory) (this.factory.get(inliningTarget));
                        if ((factoryValue3_ != null)) {
                            // The general case is kept disjoint from the function cases by
                            // rechecking the same guard that was used when it was selected.
                            if (!(PGuards.isFunction(callableValue))) {
                                return generic(selfValue, callableValue, factoryValue3_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, selfValue, callableValue);
            }

            /**
             * Tries the cases in fixed order, PFunction, then each builtin case, then general, and
             * sets the bit of the first one that applies before running it.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object selfValue, Object callableValue) {
                int state_0 = state_0_.get(inliningTarget);
                int oldState0 = state_0;
                try {
                    if (callableValue instanceof PFunction) {
                        PFunction callableValue_ = (PFunction) callableValue;
                        {
                            PythonObjectFactory factoryValue_ = (PythonObjectFactory) (this.factory.get(inliningTarget));
                            // The factory is created and adopted under the host only if the shared
                            // slot is empty, so all four cases end up using one factory per host.
                            if (factoryValue_ == null) {
                                {
                                    factoryValue_ = (inliningTarget.insert(PythonObjectFactory.create()));
                                    if (factoryValue_ == null) {
                                        // The slot uses null to mean uninitialized, so a null
                                        // factory could not be told apart from a missing one and
                                        // is rejected.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                            }
                            // Stores the factory only if the slot is still empty; the fence
                            // ensures the factory is fully constructed before other threads can
                            // see the reference.
                            if (this.factory.get(inliningTarget) == null) {
                                VarHandle.storeStoreFence();
                                this.factory.set(inliningTarget, (factoryValue_));
                            }
                            state_0 = state_0 | 0b1;
                            state_0_.set(inliningTarget, state_0);
                            return method(selfValue, callableValue_, factoryValue_);
                        }
                    }
                    if (callableValue instanceof PBuiltinFunction) {
                        PBuiltinFunction callableValue_ = (PBuiltinFunction) callableValue;
                        if (!callableValue_.needsDeclaringType()) {
                            PythonObjectFactory factoryValue__ = (PythonObjectFactory) (this.factory.get(inliningTarget));
                            if (factoryValue__ == null) {
                                {
                                    factoryValue__ = (inliningTarget.insert(PythonObjectFactory.create()));
                                    if (factoryValue__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                            }
                            if (this.factory.get(inliningTarget) == null) {
                                VarHandle.storeStoreFence();
                                this.factory.set(inliningTarget, (factoryValue__));
                            }
                            state_0 = state_0 | 0b10;
                            state_0_.set(inliningTarget, state_0);
                            return methodBuiltin(selfValue, callableValue_, factoryValue__);
                        }
                        if (callableValue_.needsDeclaringType()) {
                            PythonObjectFactory factoryValue2_ = (PythonObjectFactory) (this.factory.get(inliningTarget));
                            if (factoryValue2_ == null) {
                                {
                                    factoryValue2_ = (inliningTarget.insert(PythonObjectFactory.create()));
                                    if (factoryValue2_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                            }
                            if (this.factory.get(inliningTarget) == null) {
                                VarHandle.storeStoreFence();
                                this.factory.set(inliningTarget, (factoryValue2_));
                            }
                            state_0 = state_0 | 0b100;
                            state_0_.set(inliningTarget, state_0);
                            return methodBuiltinWithDeclaringType(selfValue, callableValue_, factoryValue2_);
                        }
                    }
                    // A value that is neither a PFunction nor a PBuiltinFunction but still passes
                    // PGuards.isFunction matches no case, so it raises instead of reaching the
                    // general case.
                    if (PGuards.isFunction(callableValue)) {
                        throw unsupportedSpecialization(this, inliningTarget, selfValue, callableValue);
                    }
                    {
                        PythonObjectFactory factoryValue3_ = (PythonObjectFactory) (this.factory.get(inliningTarget));
                        if (factoryValue3_ == null) {
                            {
                                factoryValue3_ = (inliningTarget.insert(PythonObjectFactory.create()));
                                if (factoryValue3_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                        }
                        if (this.factory.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.factory.set(inliningTarget, (factoryValue3_));
                        }
                        state_0 = state_0 | 0b1000;
                        state_0_.set(inliningTarget, state_0);
                        return generic(selfValue, callableValue, factoryValue3_);
                    }
                } finally {
                    // Polymorphism is checked only when some case was already active before this
                    // call.
                    if (oldState0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState0);
                    }
                }
            }

            /**
             * Checks whether the specializations were polymorphic during this execution.
             */
            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState) {
                int state_0 = state_0_.get(inliningTarget);
                int newState = state_0;
                if ((oldState ^ newState) != 0) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }
        }

        @GeneratedBy(ClassmethodBuiltins.MakeMethodNode.class)
        @DenyReplace
        private static final class Uncached extends MakeMethodNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            Object execute(Node inliningTarget, Object selfValue, Object callableValue) {
                if (callableValue instanceof PFunction) {
                    PFunction callableValue_ = (PFunction) callableValue;
                    return method(selfValue, callableValue_, PythonObjectFactory.getUncached());
                }
                if (callableValue instanceof PBuiltinFunction) {
                    PBuiltinFunction callableValue_ = (PBuiltinFunction) callableValue;
                    if (!(callableValue_.needsDeclaringType())) {
                        return methodBuiltin(selfValue, callableValue_, PythonObjectFactory.getUncached());
                    }
                    if (callableValue_.needsDeclaringType()) {
                        return methodBuiltinWithDeclaringType(selfValue, callableValue_, PythonObjectFactory.getUncached());
                    }
                }
                if (!(PGuards.isFunction(callableValue))) {
                    return generic(selfValue, callableValue, PythonObjectFactory.getUncached());
                }
                throw unsupportedSpecialization(this, inliningTarget, selfValue, callableValue);
            }

        }
    }

    /**
     * Creates CallNode instances; like the get factory, it accepts only an empty argument array.
     */
    @GeneratedBy(ClassmethodBuiltins.CallNode.class)
    static final class CallNodeFactory implements NodeFactory<CallNode> {

        @Override
        public Class<CallNode> getNodeClass() {
            return CallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three Node entries correspond to the self, args and kwds operands of execute.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        static NodeFactory<CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CallNode create() {
            return new CallNodeGen();
        }

        @GeneratedBy(ClassmethodBuiltins.CallNode.class)
        static final class CallNodeGen extends CallNode {

            @CompilationFinal private int state_0_;

            private CallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object[] args, PKeyword[] kwds) {
                int state_0 = state_0_;
                // With only one case, any nonzero state means doIt is active; a non-decorated self
                // still falls through to specialization.
                if (state_0 != 0)  {
                    if (selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                        return doIt(frameValue, selfValue_, args, kwds);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, args, kwds);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object[] args, PKeyword[] kwds) {
                int state_0 = state_0_;
                // Only a PDecoratedMethod self is accepted; anything else throws
                // UnsupportedSpecializationException on every call, and the bit stays clear.
                if (selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                    state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, PDecoratedMethod, Object[], PKeyword[]) */;
                    state_0_ = state_0;
                    return doIt(frameValue, selfValue_, args, kwds);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, args, kwds);
            }
        }
    }

    /**
     * Creates ReprNode instances; it has one operand and accepts only an empty argument array.
     */
    @GeneratedBy(ClassmethodBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry for the self operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(ClassmethodBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined repr node gets the remaining 31 bits of the int, so this node cannot
             * take another case bit without a second state field.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR = PyObjectReprAsTruffleStringNodeGen.inline(
                            InlineTarget.create(PyObjectReprAsTruffleStringNode.class,
                                            STATE_UPDATER.subUpdater(1, 31),
                                            ReferenceField.create(MethodHandles.lookup(), "repr__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node repr__field1_;
            @Child @UnsafeAccessedField private Node repr__field2_;
            @Child @UnsafeAccessedField private Node repr__field3_;
            @Child @UnsafeAccessedField private Node repr__field4_;
            @Child @UnsafeAccessedField private Node repr__field5_;
            @Child @UnsafeAccessedField private Node repr__field6_;
            @Child @UnsafeAccessedField private Node repr__field7_;
            /**
             * Unlike the inlined repr node, the append and to-string nodes are ordinary children,
             * created and adopted when the node first specializes.
             */
            @Child private AppendStringNode appendNode;
            @Child private ToStringNode toStringNode;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0)  {
                    if (selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                        AppendStringNode appendNodeValue = this.appendNode;
                        // Both children are null-checked on the fast path as well, so a node whose
                        // bit is set but whose children are not yet visible takes the slow path
                        // instead of failing.
                        if (appendNodeValue != null) {
                            ToStringNode toStringNodeValue = this.toStringNode;
                            if (toStringNodeValue != null) {
                                {
                                    Node inliningTarget = this;
                                    return repr(frameValue, selfValue_, inliningTarget, INLINED_REPR, appendNodeValue, toStringNodeValue);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                    {
                        inliningTarget = this;
                        // insert adopts the new child under this node; requireNonNull enforces
                        // that the initializer never returns null, since null marks an empty slot.
                        AppendStringNode appendNodeValue = this.insert((AppendStringNode.create()));
                        appendNodeValue = Objects.requireNonNull(appendNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child's construction before it is published, so a
                        // thread reading the field never sees a partly built node.
                        VarHandle.storeStoreFence();
                        this.appendNode = appendNodeValue;
                        ToStringNode toStringNodeValue = this.insert((ToStringNode.create()));
                        toStringNodeValue = Objects.requireNonNull(toStringNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toStringNode = toStringNodeValue;
                        // The case bit is set only after both children have been stored.
                        state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame, PDecoratedMethod, Node, PyObjectReprAsTruffleStringNode, AppendStringNode, ToStringNode) */;
                        state_0_ = state_0;
                        return repr(frameValue, selfValue_, inliningTarget, INLINED_REPR, appendNodeValue, toStringNodeValue);
                    }
                }
                // Only a self that is not a PDecoratedMethod reaches this point.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }
}

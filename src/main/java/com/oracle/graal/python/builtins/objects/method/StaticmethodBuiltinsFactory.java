/*
 * Builds the node factories that create specializing nodes for three operations on a
 * PDecoratedMethod receiver: a get that takes an object and a type, a call with positional and
 * keyword arguments, and a repr. Each node keeps an int in state_0_ with one bit per active
 * specialization. Its execute method first tries the specializations whose bits are set. When no
 * active path matches, it drops to the interpreter and runs executeAndSpecialize. That method
 * creates any cached children, sets the bits and computes the result, so the next call takes the
 * fast path. A receiver that is not a PDecoratedMethod raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(StaticmethodBuiltins.class)
public final class StaticmethodBuiltinsFactory {

    /**
     * The list is immutable and has one factory per operation, in the order get, call, repr. Each
     * entry is the shared singleton held by its factory class, so callers comparing factories by
     * identity see the same objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                StaticmethodBuiltinsFactory.GetNodeFactory.getInstance(),
                StaticmethodBuiltinsFactory.CallMethodNodeFactory.getInstance(),
                StaticmethodBuiltinsFactory.ReprNodeFactory.getInstance());
    }

    @GeneratedBy(StaticmethodBuiltins.GetNode.class)
    static final class GetNodeFactory implements NodeFactory<StaticmethodBuiltins.GetNode> {

        private GetNodeFactory() {
        }

        @Override
        public Class<StaticmethodBuiltins.GetNode> getNodeClass() {
            return StaticmethodBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three entries match the three Object operands that execute takes after the
            // frame: the receiver, the object and the type.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Lists a single creation signature with no parameters, which is the only form
            // createNode accepts.
            return List.of(List.of());
        }

        @Override
        public StaticmethodBuiltins.GetNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException instead of
            // being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public StaticmethodBuiltins.GetNode getUncachedInstance() {
            return GetNodeFactory.GetNodeGen.UNCACHED;
        }

        /**
         * The constructor is private, so this instance is the only GetNodeFactory and getInstance
         * always returns it.
         */
        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        static NodeFactory<StaticmethodBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StaticmethodBuiltins.GetNode create() {
            return new GetNodeFactory.GetNodeGen();
        }

        @NeverDefault
        public static StaticmethodBuiltins.GetNode getUncached() {
            return GetNodeFactory.GetNodeGen.UNCACHED;
        }

        @GeneratedBy(StaticmethodBuiltins.GetNode.class)
        static final class GetNodeGen extends StaticmethodBuiltins.GetNode {

            /**
             * Gives inlined nodes access to ranges of bits inside state_0_. INLINED_GET_RAISE_NODE
             * receives bit 2 through subUpdater(2, 1).
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Head of a singly linked list of cache entries. New entries are prepended and the
             * list never grows past three. The field is set to null once the generic get path
             * takes over.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private GetNodeFactory.GetNodeGen.GetCachedData getCached_cache;
            /**
             * Child slot where the inlined raise node keeps the node it creates on demand. This
             * field is reached only through INLINED_GET_RAISE_NODE.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node get_raiseNode__field1_;

            private GetNodeGen() {
            }

            @GeneratedBy(StaticmethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class GetCachedData implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal TruffleWeakReference<PDecoratedMethod> weakSelf;
                @CompilerDirectives.CompilationFinal TruffleWeakReference<Object> weakCallable;
                /**
                 * The link is final because entries are only ever prepended. An existing entry is
                 * never relinked or removed, apart from the whole list being dropped.
                 */
                @CompilerDirectives.CompilationFinal final GetNodeFactory.GetNodeGen.GetCachedData next; // next == null <=> this == last

                GetCachedData(GetNodeFactory.GetNodeGen.GetCachedData next) {
                    this.next = next;
                }
            }

            /**
             * Provides a volatile read and a compare-and-set on getCached_cache, so that two
             * threads specializing at the same time cannot overwrite each other's new entry.
             */
            static final InlineSupport.ReferenceField<GetNodeFactory.GetNodeGen.GetCachedData> GET_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "getCached_cache", GetNodeFactory.GetNodeGen.GetCachedData.class);

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object selfValue, Object objectValue, Object typeValue) {
                int state_0 = state_0_;
                // The fast path runs only if some get specialization is active and the receiver
                // has the right type. Anything else falls through to respecialization.
                if ((state_0 & 0b11) != 0 /* is-active getCached || get */ && selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod self = (PDecoratedMethod) selfValue;
                    if ((state_0 & 0b1) != 0 /* is-active getCached */) {
                        while (true) {
                            assert DSLSupport.assertIdempotence(this.isSingleContext());
                            // The scan compares receivers by identity. An entry whose receiver has
                            // been collected yields null from its weak reference and never
                            // matches.
                            for (GetNodeFactory.GetNodeGen.GetCachedData s = getCached_cache; s != null; s = s.next) {
                                PDecoratedMethod weakReferenceGet0 = s.weakSelf.get();
                                if ((weakReferenceGet0 != null && weakReferenceGet0 == self)) {
                                    Object weakReferenceGet1 = s.weakCallable.get();
                                    // The entry is used only while its callable is still
                                    // reachable. Otherwise the scan continues with the next entry.
                                    if ((weakReferenceGet1 != null) && (weakReferenceGet1 != null)) {
                                        return getCached(self, objectValue, typeValue, (weakReferenceGet0), (weakReferenceGet1));
                                    }
                                }
                            }
                            // No entry matched. The generic get below is tried if it is active,
                            // and otherwise the node respecializes.
                            break;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active get */) {
                        // The generic path passes this node as the inlining target, so the shared
                        // INLINED_GET_RAISE_NODE reads its state bit and child from this instance.
                        return get(self, objectValue, typeValue, (this), INLINED_GET_RAISE_NODE);
                    }
                }
                // Compiled code assumed the state bits and the cache were constant, so the node
                // deoptimizes before executeAndSpecialize changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, objectValue, typeValue);
            }

            private Object executeAndSpecialize(Object selfValue, Object objectValue, Object typeValue) {
                int state_0 = state_0_;
                // The old active bits and the old cache length are kept so that the finally block
                // can tell whether this call made the node more polymorphic.
                int oldState_0 = state_0 & 0b11;
                int oldCacheCount = countCaches();
                try {
                    if (!(selfValue instanceof PDecoratedMethod)) {
                        throw StaticmethodBuiltinsFactory.GetNodeFactory.GetNodeGen.newUnsupportedSpecializationException(this, selfValue, objectValue, typeValue);
                    }
                    PDecoratedMethod self = (PDecoratedMethod) selfValue;
                    PDecoratedMethod weakReferenceGet0_ = null;
                    Object weakReferenceGet1_ = null;
                    // Caching is tried only while the generic get has never been enabled and the
                    // node runs in a single context. Once bit 1 is set, the node never goes back
                    // to caching.
                    if ((state_0 & 0b10) == 0 /* is-not get */ && this.isSingleContext()) {
subonly:                while (true) {
                            int count = 0;
                            // The head read here is the value the later compare-and-set expects. A
                            // mismatch means another thread changed the list in the meantime.
                            GetNodeFactory.GetNodeGen.GetCachedData original = GET_CACHED_CACHE_UPDATER.getVolatile(this);
                            // At the end of the scan, count equals the length of the list, because
                            // a matching entry returns from the loop. For example, two entries for
                            // other receivers give count 2 when s reaches null, and the new entry
                            // is allowed.
                            for (GetNodeFactory.GetNodeGen.GetCachedData s = original; ; s = s.next) {
                                if (s != null) {
                                    weakReferenceGet0_ = s.weakSelf.get();
                                    if (weakReferenceGet0_ == null || !(weakReferenceGet0_ == self)) {
                                        count++;
                                        continue;
                                    }
                                    weakReferenceGet1_ = s.weakCallable.get();
                                    // An entry whose callable has been collected counts as a
                                    // mismatch, just like one for another receiver.
                                    if (weakReferenceGet1_ == null || !(weakReferenceGet1_ != null)) {
                                        count++;
                                        continue;
                                    }
                                }
                                // No existing entry fits this receiver, so the code tries to build
                                // a new one from the receiver and its current callable.
                                if ((s == null)) {
                                    TruffleWeakReference<PDecoratedMethod> weakReferenceCache0_ = new TruffleWeakReference<>(self);
                                    weakReferenceGet0_ = weakReferenceCache0_.get();
                                    if (weakReferenceGet0_ == null || !(weakReferenceGet0_ == self)) {
                                        break subonly;
                                    }
                                    TruffleWeakReference<Object> weakReferenceCache1_ = new TruffleWeakReference<>(self.getCallable());
                                    weakReferenceGet1_ = weakReferenceCache1_.get();
                                    // If the receiver's callable is null, the receiver cannot be
                                    // cached and the node moves to the generic get.
                                    if (weakReferenceGet1_ == null || !(weakReferenceGet1_ != null)) {
                                        break subonly;
                                    }
                                    // With three entries already present, count is 3. A fourth
                                    // receiver switches the whole node to the generic get instead
                                    // of growing the list.
                                    if (count < (3)) {
                                        // The new entry links to the snapshot read above, which is
                                        // what makes the compare-and-set below correct.
                                        s = new GetNodeFactory.GetNodeGen.GetCachedData(original);
                                        s.weakCallable = weakReferenceCache1_;
                                        s.weakSelf = weakReferenceCache0_;
                                        // On failure the whole scan restarts, since the other
                                        // thread may have added an entry for this same receiver.
                                        if (!GET_CACHED_CACHE_UPDATER.compareAndSet(this, original, s)) {
                                            // another thread changed the cache list, start over
                                            continue subonly;
                                        }
                                        state_0 = state_0 | 0b1 /* add-active getCached */;
                                        state_0_ = state_0;
                                    } else {
                                        break subonly;
                                    }
                                }
                                // Both a matching existing entry and a freshly added entry reach
                                // this call with the values already read from the weak references.
                                return getCached(self, objectValue, typeValue, (weakReferenceGet0_), (weakReferenceGet1_));
                            }
                        }
                    }
                    Node inliningTarget = (null);
                    inliningTarget = this;
                    // Turning on the generic get drops every cache entry. From then on the fast
                    // path only checks bit 1.
                    this.getCached_cache = null /* removed */;
                    // The mask 0xfffffffe clears only bit 0, so the raise node's bit 2 is kept.
                    // For example, a state of 0b101 becomes 0b110 after the next line.
                    state_0 = state_0 & 0xfffffffe /* remove-active getCached */;
                    state_0 = state_0 | 0b10 /* add-active get */;
                    state_0_ = state_0;
                    return get(self, objectValue, typeValue, (inliningTarget), INLINED_GET_RAISE_NODE);
                } finally {
                    // A node specializing for the first time has an old state of 0 and is not
                    // reported. Only later changes count.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(oldState_0, oldCacheCount);
                    }
                }
            }

            private void checkForPolymorphicSpecialize(int oldState_0, int oldCacheCount) {
                int state_0 = state_0_;
                int newState_0 = state_0 & 0b11;
                // The node is reported when its set of active bits changed or its cache grew. For
                // example, old 0b01 with one entry and new 0b01 with two entries is reported.
                if ((oldState_0 ^ newState_0) != 0 || oldCacheCount < countCaches()) {
                    this.reportPolymorphicSpecialize();
                }
            }

            /**
             * The walk is linear, but the list holds at most three entries.
             */
            private int countCaches() {
                int count = 0;
                for (GetNodeFactory.GetNodeGen.GetCachedData s = getCached_cache; s != null; s = s.next) {
                    count++;
                }
                return count;
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object selfValue, Object objectValue, Object typeValue) {
                return new UnsupportedSpecializationException(thisNode, null, selfValue, objectValue, typeValue);
            }

            /**
             * The inlined raise node is a single static instance shared by every GetNodeGen. Its
             * state lives in bit 2 of the node passed as the inlining target, and its child lives
             * in get_raiseNode__field1_ of that node.
             */
            private static final PRaiseNode.Lazy INLINED_GET_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_raiseNode__field1_", Node.class)));

            @GeneratedBy(StaticmethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends StaticmethodBuiltins.GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object selfValue, Object objectValue, Object typeValue) {
                    // Every uncached execution is kept in the interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod self = (PDecoratedMethod) selfValue;
                        return get(self, objectValue, typeValue, (this), PRaiseNode.Lazy.getUncached());
                    }
                    throw StaticmethodBuiltinsFactory.GetNodeFactory.GetNodeGen.newUnsupportedSpecializationException(this, selfValue, objectValue, typeValue);
                }
            }

            /**
             * One stateless instance serves every caller of getUncached and getUncachedInstance.
             */
            private static final StaticmethodBuiltinsFactory.GetNodeFactory.GetNodeGen.Uncached UNCACHED = new Uncached();
        }
    }

    @GeneratedBy(StaticmethodBuiltins.CallMethodNode.class)
    static final class CallMethodNodeFactory implements NodeFactory<StaticmethodBuiltins.CallMethodNode> {

        private CallMethodNodeFactory() {
        }

        @Override
        public Class<StaticmethodBuiltins.CallMethodNode> getNodeClass() {
            return StaticmethodBuiltins.CallMethodNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three entries match the operands after the frame: the receiver, the positional
            // argument array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public StaticmethodBuiltins.CallMethodNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final CallMethodNodeFactory CALL_METHOD_NODE_FACTORY_INSTANCE = new CallMethodNodeFactory();

        static NodeFactory<StaticmethodBuiltins.CallMethodNode> getInstance() {
            return CALL_METHOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StaticmethodBuiltins.CallMethodNode create() {
            return new CallMethodNodeFactory.CallMethodNodeGen();
        }

        @GeneratedBy(StaticmethodBuiltins.CallMethodNode.class)
        static final class CallMethodNodeGen extends StaticmethodBuiltins.CallMethodNode {

            /**
             * Only bit 0 is used, and it marks the single call specialization as active.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            /**
             * Created and adopted on the first specialization, then reused for every later call
             * through this node.
             */
            @Node.Child private CallNode callNode;

            private CallMethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object[] argsValue, PKeyword[] keywordsValue) {
                int state_0 = state_0_;
                // The fast path needs both the state bit and a non-null callNode. A node whose bit
                // is set without a child still goes through specialization.
                if (state_0 != 0 /* is-active call(self, Object[], PKeyword[]) */ && selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod self = (PDecoratedMethod) selfValue;
                    CallNode callNodeValue1;
                    callNodeValue1 = this.callNode;
                    if (callNodeValue1 != null) {
                        return call(frameValue, self, argsValue, keywordsValue, callNodeValue1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, argsValue, keywordsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object[] argsValue, PKeyword[] keywordsValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod self = (PDecoratedMethod) selfValue;
                    // insert adopts the new CallNode as a child of this node before it is used.
                    // requireNonNull turns a null creation result into an immediate error.
                    CallNode callNodeValue1 = this.insert((CallNode.create()));
                    callNodeValue1 = Objects.requireNonNull(callNodeValue1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible to other threads before the
                    // field publishes it, so a reader never sees a partly set up node.
                    VarHandle.storeStoreFence();
                    this.callNode = callNodeValue1;
                    // The state bit is set only after callNode has been stored.
                    state_0 = state_0 | 0b1 /* add-active call(self, Object[], PKeyword[]) */;
                    this.state_0_ = state_0;
                    return call(frameValue, self, argsValue, keywordsValue, callNodeValue1);
                }
                // Every receiver that is not a PDecoratedMethod fails here, because there is no
                // other specialization to try.
                throw new UnsupportedSpecializationException(this, null, selfValue, argsValue, keywordsValue);
            }
        }
    }

    @GeneratedBy(StaticmethodBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<StaticmethodBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<StaticmethodBuiltins.ReprNode> getNodeClass() {
            return StaticmethodBuiltins.ReprNode.class;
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
        public StaticmethodBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<StaticmethodBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StaticmethodBuiltins.ReprNode create() {
            return new StaticmethodBuiltinsFactory.ReprNodeFactory.ReprNodeGen();
        }

        @GeneratedBy(StaticmethodBuiltins.ReprNode.class)
        static final class ReprNodeGen extends StaticmethodBuiltins.ReprNode {

            /**
             * Bit 0 marks repr active. The remaining 31 bits are handed to INLINED_REPR through
             * subUpdater(1, 31).
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * These seven child slots belong to INLINED_REPR and are accessed only through the
             * reference fields registered for it.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field7_;
            /**
             * The builder append and toString nodes are created once on specialization and are
             * then shared by every call.
             */
            @Node.Child private TruffleStringBuilder.AppendStringNode appendNode;
            @Node.Child private TruffleStringBuilder.ToStringNode toStringNode;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The fast path requires the active bit, the right receiver type and both builder
                // children to be present.
                if ((state_0 & 0b1) != 0 /* is-active repr(self) */ && selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod self = (PDecoratedMethod) selfValue;
                    TruffleStringBuilder.AppendStringNode appendNodeValue1;
                    appendNodeValue1 = this.appendNode;
                    if (appendNodeValue1 != null) {
                        TruffleStringBuilder.ToStringNode toStringNodeValue1;
                        toStringNodeValue1 = this.toStringNode;
                        if (toStringNodeValue1 != null) {
                            // Passing this node as the inlining target lets the shared
                            // INLINED_REPR read its state bits and seven child fields from this
                            // instance.
                            Node inliningTarget = (this);
                            return repr(frameValue, self, inliningTarget, INLINED_REPR, appendNodeValue1, toStringNodeValue1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                Node inliningTarget = (null);
                if (selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod self = (PDecoratedMethod) selfValue;
                    inliningTarget = this;
                    TruffleStringBuilder.AppendStringNode appendNodeValue1 = this.insert((TruffleStringBuilder.AppendStringNode.create()));
                    appendNodeValue1 = Objects.requireNonNull(appendNodeValue1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Each fence comes before the field write that publishes its child, so another
                    // thread never sees a half-built builder node.
                    VarHandle.storeStoreFence();
                    this.appendNode = appendNodeValue1;
                    TruffleStringBuilder.ToStringNode toStringNodeValue1 = this.insert((TruffleStringBuilder.ToStringNode.create()));
                    toStringNodeValue1 = Objects.requireNonNull(toStringNodeValue1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode = toStringNodeValue1;
                    // The active bit is set only after both children have been stored.
                    state_0 = state_0 | 0b1 /* add-active repr(self) */;
                    this.state_0_ = state_0;
                    return repr(frameValue, self, inliningTarget, INLINED_REPR, appendNodeValue1, toStringNodeValue1);
                }
                // A receiver of another type raises UnsupportedSpecializationException after no
                // children have been created.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * The shared inlined repr node stores its state in bits 1 to 31 of state_0_ and its
             * children in repr__field1_ to repr__field7_ of whichever ReprNodeGen it runs in.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_UPDATER.subUpdater(1, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class)));
        }
    }
}

package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one execution node per context function: str, repr, ascii, bytes and hash. All five share
 * one layout and differ only in which doGeneric they call, so a change to the dispatch logic in
 * one class has to be repeated in the other four.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyStr.class)
    public static final class GraalHPyStrNodeGen extends GraalHPyContextFunctions.GraalHPyStr {

        /**
         * Created once when the class loads and returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Specialization bits. Zero means nothing is set up yet. CompilationFinal lets compiled
         * code fold the check, so writes must follow an invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Created lazily on the first specialization. While state_0_ is zero these are null.
         */
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyStrNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            // Both conditions are needed. The state says the children were built, and the
            // instanceof keeps the cast below valid for each call. The obj argument is passed
            // through unchecked, including null.
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                // These null checks stay even when the state bit is set, because the state and the
                // child fields are separate racy reads. A missing child falls through to
                // executeAndSpecialize rather than passing null into doGeneric.
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyStr.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Invalidate before the state or children change. Compiled code treated state_0_ as a
            // constant, so it has to be discarded or it would keep the old dispatch.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        /**
         * Slow path, reached on the first call, when ctx is not a GraalHPyContext, or when a child
         * read null. It creates fresh children each time it runs, replacing any earlier ones, and
         * then runs the call once.
         */
        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                // insert adopts the node into this tree, so it receives a parent and can be
                // specialized and rewritten like any other child.
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                // The fast path reads a null child as "not yet set up". A null here would send
                // every call back through specialization, so it fails at once instead.
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the store of the adopted child visible before the later stores to
                // callNode_ and state_0_. A thread that sees the state bit then also sees a fully
                // built child.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same ordering for the second child, so that state_0_ is written last.
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                // Bit 0b1 is the only bit this class ever sets. Any nonzero state therefore means
                // doGeneric is active, which is why execute only tests for nonzero.
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                // Publishes the active bit only after both children are stored.
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyStr.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            // The state is left unchanged, so a later call with a proper context still specializes
            // normally. A null ctx also ends up here, because instanceof is false for null.
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        /**
         * The exception is built outside partial evaluation so that its construction does not
         * enter compiled code. Uncached.execute throws it instead of building it inline.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        /**
         * Returns a new node on every call, with state zero. Each use site needs its own instance,
         * because the node holds per-site children and state.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyStr create() {
            return new GraalHPyStrNodeGen();
        }

        /**
         * Returns one shared instance with no state, for callers that run without a node tree. It
         * is never null.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyStr getUncached() {
            return UNCACHED;
        }

        /**
         * Shared singleton. DenyReplace and UnadoptableNode keep it from being rewritten or
         * adopted into a tree, since one instance serves every caller.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyStr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyStr implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                // There is no cached state here, so the same type check runs on every call and
                // uses the uncached helpers in place of children.
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyStr.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                // A ctx that is not a GraalHPyContext, including null, is rejected the same way as
                // in the cached path.
                throw GraalHPyStrNodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

    /**
     * Same scheme as GraalHPyStrNodeGen, except that it calls GraalHPyRepr.doGeneric. Ordering
     * changes made in one class have to be mirrored here.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRepr.class)
    public static final class GraalHPyReprNodeGen extends GraalHPyContextFunctions.GraalHPyRepr {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyReprNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyRepr.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Discards compiled code before executeAndSpecialize writes the state and the
            // children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Child visible before state_0_, for the same reason as in GraalHPyStrNodeGen.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyRepr.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRepr create() {
            return new GraalHPyReprNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRepr getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRepr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyRepr implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyRepr.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyReprNodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

    /**
     * Same scheme as GraalHPyStrNodeGen, except that it calls GraalHPyASCII.doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyASCII.class)
    public static final class GraalHPyASCIINodeGen extends GraalHPyContextFunctions.GraalHPyASCII {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyASCIINodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyASCII.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Discards compiled code before executeAndSpecialize writes the state and the
            // children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Child visible before state_0_, for the same reason as in GraalHPyStrNodeGen.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyASCII.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyASCII create() {
            return new GraalHPyASCIINodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyASCII getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyASCII.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyASCII implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyASCII.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyASCIINodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

    /**
     * Same scheme as GraalHPyStrNodeGen, except that it calls GraalHPyBytes.doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytes.class)
    public static final class GraalHPyBytesNodeGen extends GraalHPyContextFunctions.GraalHPyBytes {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyBytesNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyBytes.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Discards compiled code before executeAndSpecialize writes the state and the
            // children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Child visible before state_0_, for the same reason as in GraalHPyStrNodeGen.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyBytes.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBytes create() {
            return new GraalHPyBytesNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBytes getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytes.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBytes implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyBytes.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyBytesNodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

    /**
     * Same scheme as GraalHPyStrNodeGen, except that it calls GraalHPyHash.doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyHash.class)
    public static final class GraalHPyHashNodeGen extends GraalHPyContextFunctions.GraalHPyHash {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyHashNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyHash.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Discards compiled code before executeAndSpecialize writes the state and the
            // children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Child visible before state_0_, for the same reason as in GraalHPyStrNodeGen.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyHash.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHash create() {
            return new GraalHPyHashNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHash getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyHash.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyHash implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyHash.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyHashNodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

}

package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.lib.PyUnicodeReadCharNode;
import com.oracle.graal.python.lib.PyUnicodeReadCharNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated node factories for the HPy context functions. Each node has a cached variant that
// specializes on its first execution and an uncached variant.
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.class)
    public static final class GraalHPyUnicodeDecodeCharsetAndSizeNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize {

        /**
         * One uncached instance per node class is shared by every caller of getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        private @CompilerDirectives.CompilationFinal int state_0_;

        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode_;

        private GraalHPyUnicodeDecodeCharsetAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // Fast path: it runs only once doGeneric is active and the argument types still match.
            // Only arg0 and arg2 are type-checked; arg1 is passed through as is.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, HPyFromCharPointerNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.doGeneric(arg0_, arg1, arg2_, fromCharPointerNode__);
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code that reaches this point is discarded
            // before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // The cached node is built from the context of the first call that
                    // specializes. The fast path does not compare later contexts against it.
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = insert(GraalHPyNodes.HPyFromCharPointerNode.create(arg0_));
                    // Null means "not yet initialized" on the fast path. A null cache would send
                    // every call back through specialization, so it is rejected here.
                    Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node fully visible before the field is
                    // published. Another thread that reads a non-null field on the fast path
                    // therefore never sees a partly built node.
                    VarHandle.storeStoreFence();
                    this.fromCharPointerNode_ = fromCharPointerNode__;
                    // The state bit is set only after the cache field is stored. The fast path
                    // also checks the field for null, so a thread that sees the bit too early
                    // still falls back to specialization instead of using a null node.
                    state_0 = state_0_ = state_0 | 0b1;
                    return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.doGeneric(arg0_, arg1, arg2_, fromCharPointerNode__);
                }
            }
            // Only a GraalHPyContext in arg0 together with a Long in arg2 is supported. Any other
            // combination fails on every call, since no state bit is set.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize create() {
            return new GraalHPyUnicodeDecodeCharsetAndSizeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize implements UnadoptableNode {

            /**
             * Behind a boundary, the uncached path is never partially evaluated. The helper nodes
             * are looked up per call from arg0's context.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    if (arg2 instanceof Long) {
                        long arg2_ = (long) arg2;
                        return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.doGeneric(arg0_, arg1, arg2_, GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0_));
                    }
                }
                // Unsupported argument types fail on every call, with the arguments carried in the
                // exception.
                throw newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }

        }

        /**
         * The exception is built behind a boundary, which keeps its construction out of compiled
         * code for the uncached path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.class)
    public static final class GraalHPyUnicodeDecodeASCIINodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII {

        private static final Uncached UNCACHED = new Uncached();

        private @CompilerDirectives.CompilationFinal int state_0_;

        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode_;
        @Node.Child private GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode_;
        @Node.Child private TruffleString.FromJavaStringNode fromJavaStringNode_;
        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private TruffleString.EqualNode equalNode_;

        private GraalHPyUnicodeDecodeASCIINodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            // The fast path needs all six cached nodes non-null as well as the state bit. Each
            // node is published separately during specialization, so a thread may see some of them
            // before the rest.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, Object, IsNullNode, HPyFromCharPointerNode, ReadI8ArrayNode, TruffleString.FromJavaStringNode, PRaiseNode, TruffleString.EqualNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                    if (isNullNode__ != null) {
                        GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                        if (fromCharPointerNode__ != null) {
                            GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode__ = this.readI8ArrayNode_;
                            if (readI8ArrayNode__ != null) {
                                TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                                if (fromJavaStringNode__ != null) {
                                    PRaiseNode raiseNode__ = this.raiseNode_;
                                    if (raiseNode__ != null) {
                                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                                        if (equalNode__ != null) {
                                            return GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.doGeneric(arg0_, arg1, arg2_, arg3, isNullNode__, fromCharPointerNode__, readI8ArrayNode__, fromJavaStringNode__, raiseNode__, equalNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // The six caches are inserted and published one after another, each behind its
                    // own fence. The state bit below is set only after the last one is stored.
                    GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create(arg0_));
                    Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isNullNode_ = isNullNode__;
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = insert(GraalHPyNodes.HPyFromCharPointerNode.create(arg0_));
                    Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromCharPointerNode_ = fromCharPointerNode__;
                    GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode__ = insert(GraalHPyCAccess.ReadI8ArrayNode.create(arg0_));
                    Objects.requireNonNull(readI8ArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readI8ArrayNode_ = readI8ArrayNode__;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNode__;
                    PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    // Setting the bit after all six stores means the fast path never runs with a
                    // partially filled set of caches.
                    state_0 = state_0_ = state_0 | 0b1;
                    return GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.doGeneric(arg0_, arg1, arg2_, arg3, isNullNode__, fromCharPointerNode__, readI8ArrayNode__, fromJavaStringNode__, raiseNode__, equalNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII create() {
            return new GraalHPyUnicodeDecodeASCIINodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    if (arg2 instanceof Long) {
                        long arg2_ = (long) arg2;
                        // The uncached path has the same type rules as the cached one: a
                        // GraalHPyContext in arg0 and a Long in arg2. arg1 and arg3 are not
                        // checked here.
                        return GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.doGeneric(arg0_, arg1, arg2_, arg3, GraalHPyCAccess.IsNullNode.getUncached(arg0_), GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0_), GraalHPyCAccess.ReadI8ArrayNode.getUncached(arg0_), TruffleString.FromJavaStringNode.getUncached(), PRaiseNode.getUncached(), TruffleString.EqualNode.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException4(this, arg0, arg1, arg2, arg3);
            }

        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object arg0, Object arg1, Object arg2, Object arg3) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2, arg3);
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1.class)
    public static final class GraalHPyUnicodeDecodeLatin1NodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1 {

        private static final Uncached UNCACHED = new Uncached();

        private @CompilerDirectives.CompilationFinal int state_0_;

        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode_;

        private GraalHPyUnicodeDecodeLatin1NodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            // Unlike the other two decode nodes, this one calls the inherited doGeneric on this
            // instance rather than a static method.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, Object, HPyFromCharPointerNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        return doGeneric(arg0_, arg1, arg2_, arg3, fromCharPointerNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // As in the other nodes, the cache is bound to the context passed on the first
                    // specializing call.
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = insert(GraalHPyNodes.HPyFromCharPointerNode.create(arg0_));
                    Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromCharPointerNode_ = fromCharPointerNode__;
                    state_0 = state_0_ = state_0 | 0b1;
                    return doGeneric(arg0_, arg1, arg2_, arg3, fromCharPointerNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1 create() {
            return new GraalHPyUnicodeDecodeLatin1NodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1 implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    if (arg2 instanceof Long) {
                        long arg2_ = (long) arg2;
                        return doGeneric(arg0_, arg1, arg2_, arg3, GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0_));
                    }
                }
                throw newUnsupportedSpecializationException4(this, arg0, arg1, arg2, arg3);
            }

        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object arg0, Object arg1, Object arg2, Object arg3) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2, arg3);
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeReadChar.class)
    public static final class GraalHPyUnicodeReadCharNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeReadChar {

        /**
         * The state field is found by name through a method-handle lookup, so renaming state_0_
         * breaks class initialization.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeReadChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyUnicodeReadCharNode keeps its state in bits 1 through 10 of state_0_
         * (subUpdater offset 1, length 10), and its child nodes in the five unicodeReadChar__field
         * fields named here. Bit 0 stays with doGeneric, so moving that bit or adding one in this
         * range would corrupt the inlined node's state.
         */
        private static final PyUnicodeReadCharNode INLINED_UNICODE_READ_CHAR_ = PyUnicodeReadCharNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeReadCharNode.class, STATE_0_GraalHPyUnicodeReadChar_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * These names must match the strings passed to ReferenceField.create above. The inlined
         * node reads and writes them through the inlining target, not through this class's code.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field5_;

        private GraalHPyUnicodeReadCharNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // With an inlined child there are no cache fields to null-check, so the state bit and
            // the Long check on arg2 are enough.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, long, Node, PyUnicodeReadCharNode) */ && arg2 instanceof Long) {
                long arg2_ = (long) arg2;
                // This node itself is passed as the inlining target. The inlined
                // PyUnicodeReadCharNode keeps its state and children in this node's fields.
                Node this_ = this;
                return doGeneric(arg0, arg1, arg2_, this_, INLINED_UNICODE_READ_CHAR_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * doGeneric yields an int here. The fast path boxes that same result because execute
         * returns Object.
         */
        private int executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            Node this_ = null;
            if (arg2 instanceof Long) {
                long arg2_ = (long) arg2;
                this_ = this;
                // Only bit 0 is set here. The inlined node updates its own bits 1 through 10
                // itself when it specializes during the call below.
                state_0 = state_0_ = state_0 | 0b1;
                return doGeneric(arg0, arg1, arg2_, this_, INLINED_UNICODE_READ_CHAR_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeReadChar create() {
            return new GraalHPyUnicodeReadCharNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeReadChar getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeReadChar.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeReadChar implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // Passing this as the node argument is enough, because the uncached read-char
                    // node keeps no inlined state in it.
                    return doGeneric(arg0, arg1, arg2_, this, PyUnicodeReadCharNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }

        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }

    }
}

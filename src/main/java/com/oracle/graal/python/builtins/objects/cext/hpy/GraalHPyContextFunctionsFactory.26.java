package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.lib.PyObjectGetMethod;
import com.oracle.graal.python.lib.PyObjectGetMethodNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Entry points for the HPy context functions. Each node class has a cached form built with
 * create() for one call site, and a shared uncached singleton for calls made outside a compiled
 * tree.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCallMethod.class)
    public static final class GraalHPyCallMethodNodeGen extends GraalHPyContextFunctions.GraalHPyCallMethod {

        /**
         * Every inlined child keeps its state in a bit range of state_0_. Bit 0 marks doGeneric as
         * active, bits 1-3 belong to the tuple size node, bits 4-12 to the keyword packing node
         * and bits 13-17 to the method lookup node. The ranges must not overlap, or one child's
         * transitions would corrupt another's.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyCallMethod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined nodes are static and hold no state of their own. They read and write the fields
         * named here on whichever node is passed as inliningTarget, so that argument must always
         * be this node.
         */
        private static final PyTupleSizeNode INLINED_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, STATE_0_GraalHPyCallMethod_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field2_", Node.class)));
        private static final GraalHPyNodes.HPyPackKeywordArgsNode INLINED_PACK_KEYWORD_ARGS_NODE_ = GraalHPyNodesFactory.HPyPackKeywordArgsNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyPackKeywordArgsNode.class, STATE_0_GraalHPyCallMethod_UPDATER.subUpdater(4, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packKeywordArgsNode__field1_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "packKeywordArgsNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "packKeywordArgsNode__field3_")));
        private static final PyObjectGetMethod INLINED_GET_METHOD_NODE_ = PyObjectGetMethodNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetMethod.class, STATE_0_GraalHPyCallMethod_UPDATER.subUpdater(13, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field6_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this as a constant. Any change must follow
         * transferToInterpreterAndInvalidate, or stale machine code would keep running.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode_;
        @Child @UnsafeAccessedField private Node tupleSizeNode__field1_;
        @Child @UnsafeAccessedField private Node tupleSizeNode__field2_;
        @Child @UnsafeAccessedField private Node packKeywordArgsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private long packKeywordArgsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int packKeywordArgsNode__field3_;
        @Child @UnsafeAccessedField private Node getMethodNode__field1_;
        @Child @UnsafeAccessedField private Node getMethodNode__field2_;
        @Child @UnsafeAccessedField private Node getMethodNode__field3_;
        @Child @UnsafeAccessedField private Node getMethodNode__field4_;
        @Child @UnsafeAccessedField private Node getMethodNode__field5_;
        @Child @UnsafeAccessedField private Node getMethodNode__field6_;
        @Child private CallNode callNode_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyCallMethodNodeGen() {
        }

        /**
         * Fast path. The state bit alone is not enough: each cached child is also null-checked,
         * and a null child falls through to specialization. arg2 and arg4 are passed on unchecked.
         */
        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                    if (arg1 instanceof TruffleString) {
                        TruffleString arg1Cast1 = (TruffleString) arg1;
                        if (arg3 instanceof Long) {
                            long arg3Cast3 = (long) arg3;
                            GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode__ = this.readHPyArrayNode_;
                            if (readHPyArrayNode__ != null) {
                                CallNode callNode__ = this.callNode_;
                                if (callNode__ != null) {
                                    PRaiseNode raiseNode__ = this.raiseNode_;
                                    if (raiseNode__ != null) {
                                        return GraalHPyContextFunctions.GraalHPyCallMethod.doGeneric(arg0Cast0, arg1Cast1, arg2, arg3Cast3, arg4, this, readHPyArrayNode__, INLINED_TUPLE_SIZE_NODE_, INLINED_PACK_KEYWORD_ARGS_NODE_, INLINED_GET_METHOD_NODE_, callNode__, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Drops compiled code before the state and children are rewritten, so no compiled
            // version runs against half-updated fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3, arg4);
        }

        /**
         * Runs only in the interpreter. It requires a GraalHPyContext, a TruffleString name and a
         * Long for arg3, and any other combination throws. Children are created and stored before
         * bit 0 is set, so a reader that sees the bit also sees the children.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                if (arg1 instanceof TruffleString) {
                    TruffleString arg1Cast1 = (TruffleString) arg1;
                    if (arg3 instanceof Long) {
                        long arg3Cast3 = (long) arg3;
                        inliningTarget = this;
                        // The array reader is bound to this context. The cached node therefore
                        // assumes every later call passes a context it can serve with the same
                        // reader.
                        GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode__ = this.insert(GraalHPyCAccess.ReadHPyArrayNode.create(arg0Cast0));
                        // A null child would look the same as "not yet initialized" on the fast
                        // path, which would respecialize forever. So initializers must never
                        // return null.
                        Objects.requireNonNull(readHPyArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Makes the node's construction visible to other threads before the field
                        // that publishes it is written.
                        VarHandle.storeStoreFence();
                        readHPyArrayNode_ = readHPyArrayNode__;
                        CallNode callNode__ = this.insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        callNode_ = callNode__;
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        raiseNode_ = raiseNode__;
                        // The state is written last, after all children are published.
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        return GraalHPyContextFunctions.GraalHPyCallMethod.doGeneric(arg0Cast0, arg1Cast1, arg2, arg3Cast3, arg4, inliningTarget, readHPyArrayNode__, INLINED_TUPLE_SIZE_NODE_, INLINED_PACK_KEYWORD_ARGS_NODE_, INLINED_GET_METHOD_NODE_, callNode__, raiseNode__);
                    }
                }
            }
            // Thrown directly because this method is already out of compiled code. The uncached
            // path uses the boundary helper below instead.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3, arg4);
        }

        /**
         * Behind a boundary so that building the exception, which captures its arguments, is never
         * partial-evaluated.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node node, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2, arg3, arg4);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCallMethod create() {
            return new GraalHPyCallMethodNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCallMethod getUncached() {
            return UNCACHED;
        }

        /**
         * The shared instance runs everything behind a boundary and pulls uncached variants of
         * each dependency on every call. DenyReplace and UnadoptableNode keep it from being
         * rewritten or adopted into one tree, since it is shared by all callers.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCallMethod.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCallMethod implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                    if (arg1 instanceof TruffleString) {
                        TruffleString arg1Cast1 = (TruffleString) arg1;
                        if (arg3 instanceof Long) {
                            long arg3Cast3 = (long) arg3;
                            // Each call fetches a reader for the given context, because the
                            // singleton cannot cache one context's reader.
                            return GraalHPyContextFunctions.GraalHPyCallMethod.doGeneric(arg0Cast0, arg1Cast1, arg2, arg3Cast3, arg4, this, GraalHPyCAccess.ReadHPyArrayNode.getUncached(arg0Cast0), PyTupleSizeNodeGen.getUncached(), GraalHPyNodesFactory.HPyPackKeywordArgsNodeGen.getUncached(), PyObjectGetMethodNodeGen.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached());
                        }
                    }
                }
                throw GraalHPyCallMethodNodeGen.newUnsupportedSpecializationException5(this, arg0, arg1, arg2, arg3, arg4);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDump.class)
    public static final class GraalHPyDumpNodeGen extends GraalHPyContextFunctions.GraalHPyDump {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        private GraalHPyDumpNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // A nonzero state means doGeneric has been taken once. Only arg0 is type-checked; arg1
            // is passed through as is.
            if (state_0 != 0 /* is-state_0 doGeneric(GraalHPyContext, Object) */  && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                return GraalHPyContextFunctions.GraalHPyDump.doGeneric(arg0Cast0, arg1);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Takes the only specialization: bit 0 is set and nothing is cached. A non-context arg0
         * throws on every call.
         */
        private int executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                state_0 = state_0 | 0b1 /* add-state_0 doGeneric(GraalHPyContext, Object) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyDump.doGeneric(arg0Cast0, arg1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDump create() {
            return new GraalHPyDumpNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDump getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDump.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDump implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                    return GraalHPyContextFunctions.GraalHPyDump.doGeneric(arg0Cast0, arg1);
                }
                throw GraalHPyDumpNodeGen.newUnsupportedSpecializationException2(this, arg0, arg1);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyType.class)
    public static final class GraalHPyTypeNodeGen extends GraalHPyContextFunctions.GraalHPyType {

        /**
         * State here belongs entirely to the inlined class lookup (bits 0-16). The node has no
         * specialization of its own, so it never respecializes or invalidates.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyType_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyType_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;

        private GraalHPyTypeNodeGen() {
        }

        /**
         * Forwards every argument combination straight to doGeneric without type checks. Any
         * rejection happens there or in the class lookup.
         */
        @Override
        public Object execute(Object arg0, Object arg1) {
            return GraalHPyContextFunctions.GraalHPyType.doGeneric(arg0, arg1, this, INLINED_GET_CLASS_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyType create() {
            return new GraalHPyTypeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyType getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyType.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyType implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1) {
                // Same as the cached path, but the class lookup comes from the uncached singleton
                // instead of the inlined fields.
                return GraalHPyContextFunctions.GraalHPyType.doGeneric(arg0, arg1, this, GetClassNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeCheck.class)
    public static final class GraalHPyTypeCheckNodeGen extends GraalHPyContextFunctions.GraalHPyTypeCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyTypeCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ marks doGeneric as active, and bits 1-17 hold the inlined class
         * lookup's state. The lookup's range starts at 1 so the two never overlap.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyTypeCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyTypeCheckNodeGen() {
        }

        /**
         * No argument is type-checked. The only reason to leave the fast path is a missing subtype
         * node or a cleared bit 0.
         */
        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) /* is-implemented doGeneric(Object, Object, Object, Node, GetClassNode, IsSubtypeNode) */  {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if (isSubtypeNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyTypeCheck.doGeneric(arg0, arg1, arg2, this, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Accepts any arguments, so this never throws an unsupported-specialization error. It
         * stores the subtype node before setting bit 0.
         */
        private int executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Reached only when bit 0 is clear or the child is null, so normally this insert
            // happens once per node.
            IsSubtypeNode isSubtypeNode__ = this.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            state_0 |= 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyTypeCheck.doGeneric(arg0, arg1, arg2, inliningTarget, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeCheck create() {
            return new GraalHPyTypeCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeCheck implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // Both dependencies come from their uncached singletons, and nothing is kept
                // between calls.
                return GraalHPyContextFunctions.GraalHPyTypeCheck.doGeneric(arg0, arg1, arg2, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
        }
    }
}

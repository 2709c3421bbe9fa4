package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.GenericInvokeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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
import java.lang.invoke.VarHandle;
import java.util.Objects;

/*
 * Generated node factories for the HPy context function nodes GraalHPyCompile, GraalHPyEvalCode
 * and GraalHPySetCallFunction.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * Node for GraalHPyCompile with the single specialization doGeneric. It accepts only a
     * GraalHPyContext as the first argument and an Integer as the fourth; other argument types end
     * in UnsupportedSpecializationException. The four children are created on the first matching
     * call.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCompile.class)
    public static final class GraalHPyCompileNodeGen extends GraalHPyContextFunctions.GraalHPyCompile {
        /**
         * Shared by all callers of getUncached; it is never inserted into a tree.
         */
        private static final GraalHPyCompileNodeGen.Uncached UNCACHED = new GraalHPyCompileNodeGen.Uncached();
        /**
         * Compiled code treats this as constant, so it is written only after invalidating compiled
         * code.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child
        private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child
        private CallNode callNode_;
        @Node.Child
        private PRaiseNode raiseNode_;

        private GraalHPyCompileNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // With no inlined nodes, bit 0 is the only bit ever set, so any nonzero state means
            // doGeneric is active.
            if (state_0 != 0 /* is-active doGeneric */) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // Only a boxed Integer matches here; a Long or any other number type is
                    // rejected even if its value fits in an int.
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                        CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                        CallNode callNode__ = this.callNode_;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        // The fields are null-checked even when the state bit is set, because a
                        // racing thread may observe the bit before the children. A null field
                        // sends the call back through specialization instead of passing null to
                        // doGeneric.
                        if (readAttributeFromObjectNode__ != null && fromCharPointerNode__ != null && callNode__ != null && raiseNode__ != null) {
                            return GraalHPyContextFunctions.GraalHPyCompile.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, readAttributeFromObjectNode__, fromCharPointerNode__, callNode__, raiseNode__);
                        }
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code treats it as a constant and must be
            // invalidated before specializing changes it. A call with unsupported argument types
            // also passes through here, deoptimizing compiled code before it throws.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                if (arg3Value instanceof Integer) {
                    int arg3Value_ = (int) arg3Value;
                    ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                    // Null is the marker for an unset cache in the fast path, so a null child
                    // would make every call respecialize. The check turns that case into an
                    // immediate failure.
                    Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node's own stores visible before the field that
                    // publishes it, so a thread that reads a non-null field never sees a
                    // half-built child.
                    VarHandle.storeStoreFence();
                    this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.insert((com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory.FromCharPointerNodeGen.create()));
                    Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromCharPointerNode_ = fromCharPointerNode__;
                    CallNode callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    PRaiseNode raisenode__ = this.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raisenode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raisenode__;
                    // The bit is set only after all four children are stored and fenced, so the
                    // fast path can rely on it together with the null checks.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, int, ReadAttributeFromObjectNode, FromCharPointerNode, CallNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return GraalHPyContextFunctions.GraalHPyCompile.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, readAttributeFromObjectNode__, fromCharPointerNode__, callNode__, raisenode__);
                }
            }
            // Reached when the first argument is not a GraalHPyContext or the fourth is not an
            // Integer. No children have been inserted at that point and the state is unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Kept out of compilation because it runs only on the failure path of the uncached node.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Never returns null, so callers may cache the result without a null check.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCompile create() {
            return new GraalHPyCompileNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCompile getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCompile.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCompile implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        return GraalHPyContextFunctions.GraalHPyCompile.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, ReadAttributeFromObjectNode.getUncached(), com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory.FromCharPointerNodeGen.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached());
                    }
                }
                // The exception is built behind a boundary so that its construction is not
                // partially evaluated.
                throw GraalHPyCompileNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Node for GraalHPyEvalCode. Only the second argument is type-checked and it must be a PCode;
     * the remaining arguments are passed through unchecked.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyEvalCode.class)
    public static final class GraalHPyEvalCodeNodeGen extends GraalHPyContextFunctions.GraalHPyEvalCode {
        /**
         * The updater finds the field by its name string, so renaming state_0_ fails when the
         * class is initialized rather than at compile time. The same applies to every
         * ReferenceField name below.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyEvalCode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Bits 1 to 4 of state_0_ belong to the inlined GetCodeCallTargetNode and bit 0 marks
         * doGeneric, so the two ranges must never overlap; widening this range means moving the
         * bit that marks doGeneric.
         */
        private static final CodeNodes.GetCodeCallTargetNode INLINED_GET_CALL_TARGET_NODE_ = CodeNodesFactory.GetCodeCallTargetNodeGen.inline(
                InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class,
                        GraalHPyEvalCodeNodeGen.STATE_0_GraalHPyEvalCode_UPDATER.subUpdater(1, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "getCallTargetNode__field1_",
                                Object.class)));
        private static final GraalHPyEvalCodeNodeGen.Uncached UNCACHED = new GraalHPyEvalCodeNodeGen.Uncached();
        /**
         * Accessed reflectively through the state updater, so its name and type must stay as they
         * are.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        private PRaiseNode raiseNode_;
        /**
         * This holds cached data for the inlined call-target lookup and is accessed only through
         * the updater, so it is compilation-final rather than a child.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object getCallTargetNode__field1_;
        @Node.Child
        private GenericInvokeNode invokeNode_;

        private GraalHPyEvalCodeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Only bit 0 is tested because the inlined node also writes to state_0_, so a nonzero
            // state alone does not mean doGeneric is active.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                if (arg1Value instanceof PCode) {
                    PCode arg1Value_ = (PCode) arg1Value;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    GenericInvokeNode invokeNode__ = this.invokeNode_;
                    if (raiseNode__ != null && invokeNode__ != null) {
                        // The inlined node is a shared static object with no state of its own. It
                        // keeps its data in this node's fields, so it must always be given this
                        // node as the inlining target.
                        return GraalHPyContextFunctions.GraalHPyEvalCode.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value, this, raiseNode__, INLINED_GET_CALL_TARGET_NODE_, invokeNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PCode) {
                PCode arg1Value_ = (PCode) arg1Value;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                GenericInvokeNode invokeNode__ = this.insert((GenericInvokeNode.create()));
                Objects.requireNonNull(invokeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.invokeNode_ = invokeNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, PCode, Object, Object, Node, PRaiseNode, GetCodeCallTargetNode, GenericInvokeNode) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyEvalCode.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value, this, raiseNode__, INLINED_GET_CALL_TARGET_NODE_, invokeNode__);
            }
            // Reached for any second argument that is not a PCode, leaving the state unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyEvalCode create() {
            return new GraalHPyEvalCodeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyEvalCode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyEvalCode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyEvalCode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg1Value instanceof PCode) {
                    PCode arg1Value_ = (PCode) arg1Value;
                    return GraalHPyContextFunctions.GraalHPyEvalCode.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value, this, PRaiseNode.getUncached(), CodeNodesFactory.GetCodeCallTargetNodeGen.getUncached(), GenericInvokeNode.getUncached());
                }
                throw GraalHPyEvalCodeNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Node for GraalHPySetCallFunction. It requires a GraalHPyContext first and a PythonObject
     * second, and it keeps all helper state in inlined nodes that share this node's fields.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPySetCallFunction.class)
    public static final class GraalHPySetCallFunctionNodeGen extends GraalHPyContextFunctions.GraalHPySetCallFunction {
        private static final InlineSupport.StateField STATE_0_GraalHPySetCallFunction_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Bit 0 marks doGeneric, bits 1 to 5 go to the class lookup, bit 6 to the error profile
         * and bit 7 to the call-function reader. Changing any width means shifting every later
         * offset so that no two users share a bit.
         */
        private static final GetClassNode.GetPythonObjectClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(
                InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class,
                        GraalHPySetCallFunctionNodeGen.STATE_0_GraalHPySetCallFunction_UPDATER.subUpdater(1, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "getClassNode__field1_",
                                Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "getClassNode__field2_",
                                Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "getClassNode__field3_",
                                Node.class)));
        private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(
                InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                        GraalHPySetCallFunctionNodeGen.STATE_0_GraalHPySetCallFunction_UPDATER.subUpdater(6, 1)));
        private static final GraalHPyNodes.HPyReadCallFunctionNode INLINED_READ_CALL_FUNCTION_NODE_ = GraalHPyNodesFactory.HPyReadCallFunctionNodeGen.inline(
                InlineSupport.InlineTarget.create(GraalHPyNodes.HPyReadCallFunctionNode.class,
                        GraalHPySetCallFunctionNodeGen.STATE_0_GraalHPySetCallFunction_UPDATER.subUpdater(7, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "readCallFunctionNode__field1_",
                                Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "readCallFunctionNode__field2_",
                                Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "readCallFunctionNode__field3_",
                                Node.class)));
        private static final GraalHPySetCallFunctionNodeGen.Uncached UNCACHED = new GraalHPySetCallFunctionNodeGen.Uncached();
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object getClassNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getClassNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getClassNode__field3_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readCallFunctionNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readCallFunctionNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readCallFunctionNode__field3_;

        private GraalHPySetCallFunctionNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg1Value instanceof PythonObject) {
                        PythonObject arg1Value_ = (PythonObject) arg1Value;
                        // There are no cached children to check here because the inlined nodes
                        // keep their own fields and initialize lazily. Specializing only sets bit
                        // 0.
                        return GraalHPyContextFunctions.GraalHPySetCallFunction.doGeneric(arg0Value_, arg1Value_, arg2Value, this, INLINED_GET_CLASS_NODE_, INLINED_ERROR_PROFILE_, INLINED_READ_CALL_FUNCTION_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * The specialization yields an int, which execute returns boxed as an Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                if (arg1Value instanceof PythonObject) {
                    PythonObject arg1Value_ = (PythonObject) arg1Value;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, PythonObject, Object, Node, GetPythonObjectClassNode, InlinedBranchProfile, HPyReadCallFunctionNode) */;
                    state_0_ = state_0;
                    return GraalHPyContextFunctions.GraalHPySetCallFunction.doGeneric(arg0Value_, arg1Value_, arg2Value, this, INLINED_GET_CLASS_NODE_, INLINED_ERROR_PROFILE_, INLINED_READ_CALL_FUNCTION_NODE_);
                }
            }
            // Reached when the first argument is not a GraalHPyContext or the second is not a
            // PythonObject, leaving the state unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPySetCallFunction create() {
            return new GraalHPySetCallFunctionNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPySetCallFunction getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPySetCallFunction.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPySetCallFunction implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg1Value instanceof PythonObject) {
                        PythonObject arg1Value_ = (PythonObject) arg1Value;
                        return GraalHPyContextFunctions.GraalHPySetCallFunction.doGeneric(arg0Value_, arg1Value_, arg2Value, this, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), InlinedBranchProfile.getUncached(), GraalHPyNodesFactory.HPyReadCallFunctionNodeGen.getUncached());
                    }
                }
                throw GraalHPySetCallFunctionNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }
}

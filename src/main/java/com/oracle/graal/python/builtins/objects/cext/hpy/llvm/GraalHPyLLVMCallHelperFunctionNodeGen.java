/*
 * Implements GraalHPyLLVMCallHelperFunctionNode by handing every call to doGeneric together with
 * an HPyLLVMCallHelperFunctionNode that is inlined into this node. The inlined node owns no fields
 * of its own. Its specialization bits live in this node's state field, and its children and cached
 * values live in child1, value2, value3, child4 and child5. The Uncached singleton passes the
 * helper node's uncached instance instead.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNativeSymbol;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(GraalHPyLLVMCallHelperFunctionNode.class)
final class GraalHPyLLVMCallHelperFunctionNodeGen extends GraalHPyLLVMCallHelperFunctionNode {

    /**
     * Gives the inlined node access to this class's state field by name, so renaming that field
     * breaks initialization of this class.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;

    /**
     * These five fields are storage reserved for the inlined helper; they are reached only through
     * the field handles built in INLINED_CALL_H_PY_FUNCTION.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node child1;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object value2;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object value3;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node child4;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node child5;

    @Override
    protected Object execute(GraalHPyContext hPyContext, GraalHPyNativeSymbol name, Object[] args) {
        // The inlined helper reads and writes its state through the node it is given, so it must
        // be this node, which owns the fields.
        Node inliningTarget__ = this;
        return doGeneric(hPyContext, name, args, inliningTarget__, INLINED_CALL_H_PY_FUNCTION);
    }

    /**
     * One static helper is shared by every instance. It keeps only field accessors, including the
     * first 8 bits of state via subUpdater(0, 8). Each call's data therefore lives in the
     * inliningTarget passed in, not in the helper.
     */
    private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_H_PY_FUNCTION = GraalHPyLLVMNodesFactory.HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "child1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "value2", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "value3", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "child4", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "child5", Node.class)));

    /**
     * Private constructor to force use of {@link #create()}
     */
    private GraalHPyLLVMCallHelperFunctionNodeGen() {
    }

    /**
     * Each use site needs its own node, because the inlined helper's state is stored per instance.
     */
    @NeverDefault
    public static GraalHPyLLVMCallHelperFunctionNode create() {
        return new GraalHPyLLVMCallHelperFunctionNodeGen();
    }

    @NeverDefault
    public static GraalHPyLLVMCallHelperFunctionNode getUncached() {
        return UNCACHED;
    }

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(GraalHPyLLVMCallHelperFunctionNode.class)
    @DenyReplace
    private static final class Uncached extends GraalHPyLLVMCallHelperFunctionNode implements UnadoptableNode {

        @CompilerDirectives.TruffleBoundary
        @Override
        protected Object execute(GraalHPyContext hPyContext, GraalHPyNativeSymbol name, Object[] args) {
            // Passes this as the inlining target and the helper's uncached node, so no state
            // fields are needed and one instance can serve all callers.
            return doGeneric(hPyContext, name, args, this, GraalHPyLLVMNodesFactory.HPyLLVMCallHelperFunctionNodeGen.getUncached());
        }

    }

}

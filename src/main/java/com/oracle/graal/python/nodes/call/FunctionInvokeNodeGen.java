/*
 * Invokes one fixed PFunction. The callee, call target, globals, closure and flags are all given
 * once at creation and handed to the FunctionInvokeNode constructor. Each execute then forwards
 * only the frame and arguments to doDirect. Unlike a node that picks among handlers, execute here
 * has no specialization step.
 */
package com.oracle.graal.python.nodes.call;

import com.oracle.graal.python.builtins.objects.cell.PCell;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.truffle.api.CallTarget;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(FunctionInvokeNode.class)
public final class FunctionInvokeNodeGen extends FunctionInvokeNode {

    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * The profile takes bits 0 and 1 of state_0_, which no other field in this class uses.
     */
    private static final InlinedConditionProfile INLINED_IS_GENERATOR_FUNCTION_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(0, 2)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    private FunctionInvokeNodeGen(PFunction callee, CallTarget callTarget, PythonObject globals, PCell[] closure, boolean isBuiltin, boolean isGenerator, boolean split) {
        super(callee, callTarget, globals, closure, isBuiltin, isGenerator, split);
    }

    @Override
    public Object execute(VirtualFrame frame, Object[] arguments) {
        // Passing this node as the inlining target makes the static profile read and write its
        // bits in this node's own state_0_.
        return doDirect(frame, arguments, this, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
    }

    @NeverDefault
    public static FunctionInvokeNode create(PFunction callee, CallTarget callTarget, PythonObject globals, PCell[] closure, boolean isBuiltin, boolean isGenerator, boolean split) {
        return new FunctionInvokeNodeGen(callee, callTarget, globals, closure, isBuiltin, isGenerator, split);
    }

}

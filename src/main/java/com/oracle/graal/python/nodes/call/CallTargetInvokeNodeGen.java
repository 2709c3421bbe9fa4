/*
 * Dispatches a call on a PFunction to doNoClosure or doGeneric, choosing by bits kept in state_0_.
 * execute takes a fast path when an enabled handler fits the arguments. Otherwise it drops to the
 * interpreter, and executeAndSpecialize records which handler to enable and then calls it. Once
 * doGeneric is enabled, it replaces doNoClosure for good.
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
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CallTargetInvokeNode.class)
public final class CallTargetInvokeNodeGen extends CallTargetInvokeNode {

    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * The condition profile owns bits 2 and 3 of state_0_, so bits 0 and 1 stay free for the two
     * handler flags tested in execute.
     */
    private static final InlinedConditionProfile INLINED_GENERATOR_FUNCTION_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(2, 2)));

    /**
     * Bit 0 marks doNoClosure as enabled and bit 1 marks doGeneric; zero in both means no call has
     * specialized yet.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    private CallTargetInvokeNodeGen(CallTarget callTarget, boolean isBuiltin, boolean isGenerator) {
        super(callTarget, isBuiltin, isGenerator);
    }

    @Override
    public Object execute(VirtualFrame frame, PFunction callee, PythonObject globals, PCell[] closure, Object[] arguments) {
        int state = state_0_;
        if ((state & 0b11) != 0 /* is-exact-state_0(state) != 0b00 */) {
            // doNoClosure fits only calls whose globals and closure are both null, so any other
            // call moves on to the doGeneric check.
            if ((state & 0b1) != 0 /* is-state_0 doNoClosure(PFunction, PythonObject, PCell[], Object[]) */ && globals == null && closure == null) {
                return doNoClosure(frame, callee, globals, closure, arguments, this, INLINED_GENERATOR_FUNCTION_PROFILE);
            } else if ((state & 0b10) != 0 /* is-state_0 doGeneric(PFunction, PythonObject, PCell[], Object[]) */) {
                return doGeneric(frame, callee, globals, closure, arguments, this, INLINED_GENERATOR_FUNCTION_PROFILE);
            }
        }
        // Compiled code is invalidated before state_0_ changes, because that field is
        // compilation-final.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, callee, globals, closure, arguments);
    }

    private Object executeAndSpecialize(VirtualFrame frame, PFunction callee, PythonObject globals, PCell[] closure, Object[] arguments) {
        int state = state_0_;
        Node inliningTarget;
        // Example: from state 0, a call with null globals and closure sets bit 0, giving 0b01. A
        // later call with a closure reaches the lines below, giving 0b10.
        if ((state & 0b10) == 0 /* is-not-state_0 doGeneric(PFunction, PythonObject, PCell[], Object[]) */ && globals == null && closure == null) {
            inliningTarget = this;
            state = state | 0b1 /* add-state_0 doNoClosure(PFunction, PythonObject, PCell[], Object[]) */;
            state_0_ = state;
            return doNoClosure(frame, callee, globals, closure, arguments, inliningTarget, INLINED_GENERATOR_FUNCTION_PROFILE);
        }
        Node inliningTargetGeneric;
        inliningTargetGeneric = this;
        // Clearing bit 0 leaves doGeneric as the only handler, and the test above keeps bit 0 from
        // returning once bit 1 is set.
        state = state & 0xfffffffe /* remove-state_0 doNoClosure(PFunction, PythonObject,
                                     * PCell[], Object[]) */;
        state = state | 0b10 /* add-state_0 doGeneric(PFunction, PythonObject, PCell[], Object[]) */;
        state_0_ = state;
        return doGeneric(frame, callee, globals, closure, arguments, inliningTargetGeneric, INLINED_GENERATOR_FUNCTION_PROFILE);
    }

    @NeverDefault
    public static CallTargetInvokeNode create(CallTarget callTarget, boolean isBuiltin, boolean isGenerator) {
        return new CallTargetInvokeNodeGen(callTarget, isBuiltin, isGenerator);
    }

}

/*
 * Runs exit through a single specialization whose only cached child is a CallQuaternaryMethodNode,
 * built on first use. That child is passed to exit together with an inlined class lookup and an
 * inlined traceback getter. execute takes the fast path when bit 0 of state_0_ is set and callExit
 * is present. Otherwise it leaves compiled code, and executeAndSpecialize builds the call node,
 * sets the bit and runs exit. The Uncached variant passes uncached helpers on every call.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.nodes.call.special.CallQuaternaryMethodNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetAExitCoroNode.class)
public final class GetAExitCoroNodeGen extends GetAExitCoroNode {

    private static final InlineSupport.StateField STATE_0_GET_A_EXIT_CORO_NODE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Bit 0 of state_0_ is this node's own flag. The class lookup takes bits 1 to 17 and the
     * traceback getter (next line) bits 18 to 22, so the three users of the int never overlap.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GET_A_EXIT_CORO_NODE_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
    private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_GET_A_EXIT_CORO_NODE_UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field2_", Node.class)));

    @Node.Child private CallQuaternaryMethodNode callExit;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field2_;

    private static final Uncached UNCACHED = new Uncached();

    private GetAExitCoroNodeGen() {
    }

    @Override
    public int execute(Frame frame, int bci) {
        int state = state_0_;
        if ((state & 0b1) != 0 /* is-state0-exit(Frame, int) */) {
            CallQuaternaryMethodNode cachedCallExit = this.callExit;
            // If the bit is set while callExit is still null, control falls through to
            // respecialization.
            if (cachedCallExit != null) {
                Node inliningTarget = this;
                return exit((VirtualFrame) frame, bci, inliningTarget, cachedCallExit, INLINED_GET_CLASS_NODE, INLINED_GET_TRACEBACK_NODE);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, bci);
    }

    /**
     * Runs only in the interpreter. Each call creates and inserts a new call node, replacing any
     * earlier one.
     */
    private int executeAndSpecialize(Frame frame, int bci) {
        int state = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // insert adopts the new call node as a child of this node before it is used.
        CallQuaternaryMethodNode newCallExit = (this.insert(CallQuaternaryMethodNode.create()));
        Objects.requireNonNull(newCallExit, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence makes the child's setup visible before callExit is published. The state bit is
        // written only after that, so a set bit normally comes with a stored child.
        VarHandle.storeStoreFence();
        this.callExit = newCallExit;
        state = state | 0b1 /* set-state0-exit(Frame, int) */;
        state_0_ = state;
        // The local is passed, so this first call uses the node just built.
        return exit((VirtualFrame) frame, bci, inliningTarget, newCallExit, INLINED_GET_CLASS_NODE, INLINED_GET_TRACEBACK_NODE);
    }

    /**
     * A new node starts with state_0_ at zero, so its first execute builds the call node.
     */
    @NeverDefault
    public static GetAExitCoroNode create() {
        return new GetAExitCoroNodeGen();
    }

    @NeverDefault
    public static GetAExitCoroNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(GetAExitCoroNode.class)
    @DenyReplace
    private static final class Uncached extends GetAExitCoroNode implements UnadoptableNode {

        @Override
        public int execute(Frame frame, int bci) {
            // Leaves compiled code on each call and has no state fields, so it passes uncached
            // helpers with itself as the inlining target.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return exit((VirtualFrame) frame, bci, this, (CallQuaternaryMethodNode.getUncached()), (GetClassNode.getUncached()), (ExceptionNodesFactory.GetTracebackNodeGen.getUncached()));
        }
    }
}

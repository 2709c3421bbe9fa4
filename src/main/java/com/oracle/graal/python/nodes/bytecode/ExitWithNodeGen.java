/*
 * Supplies cached and uncached forms of ExitWithNode, which hand off to the inherited exit method
 * with a quaternary call node, a class lookup, a traceback getter and a truthiness node. The
 * cached form has one specialization. Its first execute call invalidates compiled code, creates
 * and adopts a CallQuaternaryMethodNode, stores it in callExit_ and sets bit 0 of state_0_, and
 * later calls go directly to exit. The three helpers are static inlined instances whose data is
 * spread over state_0_, state_1_ and six child fields on this node. The uncached singleton passes
 * uncached helpers on every call and never specializes.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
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

@GeneratedBy(ExitWithNode.class)
public final class ExitWithNodeGen extends ExitWithNode {

    private static final InlineSupport.StateField STATE_0_ExitWithNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * A second state word is required: bit 0 plus 17 bits for the class node and 5 for the
     * traceback node use 23 bits of state_0_, which leaves 9, too few for the truthiness node's
     * 15.
     */
    private static final InlineSupport.StateField STATE_1_ExitWithNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Takes bits 1 to 17 of state_0_, directly after the specialization bit.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ExitWithNode_UPDATER.subUpdater(1, 17),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
    /**
     * Takes bits 18 to 22 of state_0_, just after the class node's range.
     */
    private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(
                    InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_ExitWithNode_UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field2_", Node.class)));
    /**
     * Takes bits 0 to 14 of state_1_, which holds nothing else.
     */
    private static final PyObjectIsTrueNode INLINED_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_1_ExitWithNode_UPDATER.subUpdater(0, 15),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field3_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Written only after the store fence in executeAndSpecialize; execute treats null as
     * unspecialized even when bit 0 is set.
     */
    @Child private CallQuaternaryMethodNode callExit_;
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field3_;

    private ExitWithNodeGen() {
    }

    @Override
    public int execute(Frame frameValue,
                    int stackTop, boolean oparg) {
        int state_0 = state_0_;
        // The fast path needs the active bit and a non-null cache, and otherwise control falls
        // through to specialization.
        if ((state_0 & 0b1) != 0 /* is-active Generic(CallQuaternaryMethodNode callExit) */) {
            CallQuaternaryMethodNode callExit__cache = this.callExit_;
            if (callExit__cache != null) {
                // All three inlined helpers keep their fields on this instance, so it serves as
                // the inlining target.
                Node inliningTarget = this;
                return exit((VirtualFrame) frameValue, stackTop, oparg, inliningTarget, callExit__cache, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_IS_TRUE_NODE_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, stackTop, oparg);
    }

    private int executeAndSpecialize(Frame frameValue, int stackTop, boolean oparg) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // insert adopts the new call node as a child of this node before it is published.
        CallQuaternaryMethodNode callExit__cache = (insert((CallQuaternaryMethodNode.create())));
        callExit__cache = Objects.requireNonNull(callExit__cache, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the field write before the state write, and the null check in execute
        // covers a reader that still sees them in the other order.
        VarHandle.storeStoreFence();
        this.callExit_ = callExit__cache;
        state_0 = state_0 | 0b1;
        state_0_ = state_0;
        return exit((VirtualFrame) frameValue, stackTop, oparg, inliningTarget, callExit__cache, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_IS_TRUE_NODE_);
    }

    @NeverDefault
    public static ExitWithNode create() {
        return new ExitWithNodeGen();
    }

    @NeverDefault
    public static ExitWithNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ExitWithNode.class)
    @DenyReplace
    private static final class Uncached extends ExitWithNode implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue,
                        int stackTop, boolean oparg) {
            // Helpers are fetched as uncached singletons and this node is the inlining target, so
            // nothing carries over between calls.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return exit((VirtualFrame) frameValue, stackTop, oparg, this, CallQuaternaryMethodNode.getUncached(), GetClassNode.getUncached(),
                            ExceptionNodesFactory.GetTracebackNodeGen.getUncached(), PyObjectIsTrueNode.getUncached());
        }
    }
}

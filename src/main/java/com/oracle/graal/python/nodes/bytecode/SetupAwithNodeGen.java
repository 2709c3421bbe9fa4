/*
 * Runs the SetupAwithNode.setup step for a frame and stack top, supplying it with a class lookup,
 * lookups of the AEnter and AExit special method slots, a unary call node and a raise node. The
 * cached node creates its helper nodes on the first execute call and sets bit 0 of state. From
 * then on it passes the stored helpers straight through. The uncached singleton passes shared
 * uncached helpers on every call, and both variants return whatever setup returns as the new stack
 * top.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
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

@GeneratedBy(SetupAwithNode.class)
public final class SetupAwithNodeGen extends SetupAwithNode {

    /**
     * Handle on the int state field, from which the inlined GetClassNode receives its own
     * sub-range of bits.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * One static GetClassNode is shared by every instance. Its state lives in bits 1 to 17 of each
     * node's state field and its child lives in getClassNodeField, so setup receives this node as
     * inliningTarget to locate that per-node data.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField", Node.class)));

    /**
     * Bit 0 means the helper children are installed; only OR updates touch it here, so once set it
     * stays set and compiled code can treat it as constant.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;

    @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField;
    @Child private LookupSpecialMethodSlotNode lookupAEnter_;
    @Child private LookupSpecialMethodSlotNode lookupAExit_;
    @Child private CallUnaryMethodNode callEnter_;
    @Child private PRaiseNode raiseNode_;

    private SetupAwithNodeGen() {
        super();
    }

    @Override
    public int execute(Frame frame, int stackTop) {
        int state = this.state;
        // Fast path, taken only when bit 0 is set and all four children are non-null; for example,
        // with state 0 on the first call it is skipped and the node specializes.
        if ((state & 0b1) != 0 /* is-active setup(VirtualFrame, int, Node, GetClassNode, LookupSpecialMethodSlotNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) */) {
            LookupSpecialMethodSlotNode lookupAEnterNode__ = this.lookupAEnter_;
            if (lookupAEnterNode__ != null) {
                LookupSpecialMethodSlotNode lookupAExitNode__ = this.lookupAExit_;
                if (lookupAExitNode__ != null) {
                    CallUnaryMethodNode callEnterNode__ = this.callEnter_;
                    if (callEnterNode__ != null) {
                        PRaiseNode raiseNodeLocal__ = this.raiseNode_;
                        if (raiseNodeLocal__ != null) {
                            Node inliningTarget = this;
                            return SetupAwithNode.setup((VirtualFrame) frame, stackTop, inliningTarget, INLINED_GET_CLASS_NODE, lookupAEnterNode__, lookupAExitNode__, callEnterNode__, raiseNodeLocal__);
                        }
                    }
                }
            }
        }
        // Reaching here changes state that compiled code assumed constant, so compiled code is
        // discarded before specializing.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, stackTop);
    }

    /**
     * Creates and adopts each helper through insert and stores it, then sets bit 0 last so the
     * fast path never sees the flag before the fields are filled; state 0 becomes 1 after the
     * first call.
     */
    private int executeAndSpecialize(Frame frame, int stackTop) {
        int state = this.state;
        Node inliningTarget = null;
        inliningTarget = this;
        LookupSpecialMethodSlotNode lookupAEnterNode = insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.AEnter));
        lookupAEnterNode = Objects.requireNonNull(lookupAEnterNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Makes the child's construction visible before the field is written, so a thread reading
        // a non-null field sees a complete node.
        VarHandle.storeStoreFence();
        this.lookupAEnter_ = lookupAEnterNode;
        LookupSpecialMethodSlotNode lookupAExitNode = insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.AExit));
        lookupAExitNode = Objects.requireNonNull(lookupAExitNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.lookupAExit_ = lookupAExitNode;
        CallUnaryMethodNode callEnterNode = insert(CallUnaryMethodNode.create());
        callEnterNode = Objects.requireNonNull(callEnterNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.callEnter_ = callEnterNode;
        PRaiseNode raiseNodeLocal = insert(PRaiseNode.create());
        raiseNodeLocal = Objects.requireNonNull(raiseNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.raiseNode_ = raiseNodeLocal;
        this.state = state = state | 0b1;
        return SetupAwithNode.setup((VirtualFrame) frame, stackTop, inliningTarget, INLINED_GET_CLASS_NODE, lookupAEnterNode, lookupAExitNode, callEnterNode, raiseNodeLocal);
    }

    @NeverDefault
    public static SetupAwithNode create() {
        return new SetupAwithNodeGen();
    }

    @NeverDefault
    public static SetupAwithNode getUncached() {
        return UNCACHED;
    }

    /**
     * Single shared uncached instance; it cannot be adopted or replaced, so one object serves
     * every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(SetupAwithNode.class)
    @DenyReplace
    private static final class Uncached extends SetupAwithNode implements UnadoptableNode {

        @Override
        public int execute(Frame frame, int stackTop) {
            // Each call transfers to the interpreter; this variant passes itself as inliningTarget
            // along with uncached helpers, so nothing is cached between calls.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return SetupAwithNode.setup((VirtualFrame) frame, stackTop, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.AEnter), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.AExit), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
        }
    }
}

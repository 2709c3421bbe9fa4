/*
 * Runs the SetupWithNode.setup step for a frame and stack top, handing it a class lookup, lookups
 * of the Enter and Exit special method slots, a unary call node and a raise node. On its first
 * execute call the cached node builds these helpers, stores them in child fields and sets bit 0 of
 * state. Later calls reuse the stored helpers without rebuilding them. A shared uncached instance
 * instead hands setup uncached helpers each time. The int from setup is returned unchanged as the
 * new stack top.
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

@GeneratedBy(SetupWithNode.class)
public final class SetupWithNodeGen extends SetupWithNode {

    /**
     * Updater for the state field; the inlined GetClassNode is given a slice of its bits through
     * this handle.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * Shared static GetClassNode whose per-node data is kept in bits 1 to 17 of state and in
     * getClassNodeField. Because of this, setup must be given this node as inliningTarget so the
     * inlined node reads the right instance's fields.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField", Node.class)));

    /**
     * Bit 0 records that the four helper children exist; code here only ORs bits in, so the flag
     * is never cleared once set.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;

    @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField;
    @Child private LookupSpecialMethodSlotNode lookupEnter_;
    @Child private LookupSpecialMethodSlotNode lookupExit_;
    @Child private CallUnaryMethodNode callEnter_;
    @Child private PRaiseNode raiseNode_;

    private SetupWithNodeGen() {
        super();
    }

    @Override
    public int execute(Frame frame, int stackTop) {
        int state = this.state;
        // The stored helpers are used only if bit 0 is set and every child field is non-null. A
        // fresh node with state 0 fails the check and goes to executeAndSpecialize.
        if ((state & 0b1) != 0 /* is-active setup(VirtualFrame, int, Node, GetClassNode, LookupSpecialMethodSlotNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) */) {
            LookupSpecialMethodSlotNode lookupEnterNode__ = this.lookupEnter_;
            if (lookupEnterNode__ != null) {
                LookupSpecialMethodSlotNode lookupExitNode__ = this.lookupExit_;
                if (lookupExitNode__ != null) {
                    CallUnaryMethodNode callEnterNode__ = this.callEnter_;
                    if (callEnterNode__ != null) {
                        PRaiseNode raiseNodeLocal__ = this.raiseNode_;
                        if (raiseNodeLocal__ != null) {
                            Node inliningTarget = this;
                            return SetupWithNode.setup((VirtualFrame) frame, stackTop, inliningTarget, INLINED_GET_CLASS_NODE, lookupEnterNode__, lookupExitNode__, callEnterNode__, raiseNodeLocal__);
                        }
                    }
                }
            }
        }
        // Specializing changes compilation-final state, so any compiled code relying on the old
        // value is invalidated first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, stackTop);
    }

    /**
     * Builds each helper with insert so it is adopted as a child, writes the field, and only after
     * all four are stored ORs in bit 0. For example, state 0 ends as 1 and later calls take the
     * fast path.
     */
    private int executeAndSpecialize(Frame frame, int stackTop) {
        int state = this.state;
        Node inliningTarget = null;
        inliningTarget = this;
        LookupSpecialMethodSlotNode lookupEnterNode = insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Enter));
        lookupEnterNode = Objects.requireNonNull(lookupEnterNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the child's initialization before the field write, so a concurrent
        // reader that finds the field non-null never sees a half-built node.
        VarHandle.storeStoreFence();
        this.lookupEnter_ = lookupEnterNode;
        LookupSpecialMethodSlotNode lookupExitNode = insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Exit));
        lookupExitNode = Objects.requireNonNull(lookupExitNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.lookupExit_ = lookupExitNode;
        CallUnaryMethodNode callEnterNode = insert(CallUnaryMethodNode.create());
        callEnterNode = Objects.requireNonNull(callEnterNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.callEnter_ = callEnterNode;
        PRaiseNode raiseNodeLocal = insert(PRaiseNode.create());
        raiseNodeLocal = Objects.requireNonNull(raiseNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.raiseNode_ = raiseNodeLocal;
        this.state = state = state | 0b1;
        return SetupWithNode.setup((VirtualFrame) frame, stackTop, inliningTarget, INLINED_GET_CLASS_NODE, lookupEnterNode, lookupExitNode, callEnterNode, raiseNodeLocal);
    }

    @NeverDefault
    public static SetupWithNode create() {
        return new SetupWithNodeGen();
    }

    @NeverDefault
    public static SetupWithNode getUncached() {
        return UNCACHED;
    }

    /**
     * Lone uncached instance, marked unadoptable and non-replaceable, so it is safe to hand out to
     * any caller without a parent.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(SetupWithNode.class)
    @DenyReplace
    private static final class Uncached extends SetupWithNode implements UnadoptableNode {

        @Override
        public int execute(Frame frame, int stackTop) {
            // Every call goes to the interpreter; the helpers passed are the uncached variants and
            // this instance serves as inliningTarget, so no state persists between calls.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return SetupWithNode.setup((VirtualFrame) frame, stackTop, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Enter), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Exit), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
        }
    }
}

/*
 * Resolves the ANext special-method slot of an async iterator and hands it to doGeneric together
 * with class lookup, two raise nodes, a unary call node and an awaitable conversion node. There is
 * a single specialization. The first execute creates and adopts the five cached children, stores
 * each one, then sets bit 0 of state_0_. Later calls see that bit and go straight to doGeneric.
 * The inlined class lookup and error profile keep their state inside other bits of state_0_, so
 * every call shares one int of profiling state. Uncached serves callers that have no node tree.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.asyncio.GetAwaitableNode;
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
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetANextNode.class)
public final class GetANextNodeGen extends GetANextNode {

    /**
     * Bit layout of state_0_: bit 0 marks doGeneric active, bits 1 to 17 (offset 1, length 17)
     * belong to the inlined class lookup, and bit 18 to the error profile; subUpdater ranges must
     * not overlap.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The class lookup node is inlined, so it has no instance of its own and keeps its data in
     * bits 1–17 of state_0_ and in getAsyncIterType__field1_.
     */
    private static final GetClassNode INLINED_GET_ASYNC_ITER_TYPE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    STATE_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAsyncIterType__field1_", Node.class)));
    /**
     * The branch profile needs just one bit, bit 18, which records whether the error branch was
     * ever taken.
     */
    private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(18, 1)));

    /**
     * One shared Uncached instance, returned by every getUncached call.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Marked compilation-final, so compiled code folds this value as a constant; any write to it
     * must follow an invalidation, as execute does before specializing.
     */
    @SuppressWarnings("FieldMayBeFinal")
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child private LookupSpecialMethodSlotNode getANextNode;
    @SuppressWarnings("FieldMayBeFinal")
    @Child @InlineSupport.UnsafeAccessedField private Node getAsyncIterType__field1_;
    @Child private PRaiseNode raiseNoANextNode;
    @Child private CallUnaryMethodNode callANextNode;
    @Child private PRaiseNode raiseInvalidObjectNode;
    @Child private GetAwaitableNode getAwaitableNode;

    private GetANextNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Object iterator) {
        int state_0 = state_0_;
        // The fast path runs only if bit 0 is set and each cached child is non-null; if any is
        // still null it falls through and specializes again.
        if ((state_0 & 0x1) != 0 /* is-active doGeneric(Frame, Object, Node, LookupSpecialMethodSlotNode, GetClassNode, PRaiseNode, InlinedBranchProfile, CallUnaryMethodNode, PRaiseNode, GetAwaitableNode) */) {
            LookupSpecialMethodSlotNode getANextNode__ = this.getANextNode;
            if (getANextNode__ != null) {
                PRaiseNode raiseNoANextNode__ = this.raiseNoANextNode;
                if (raiseNoANextNode__ != null) {
                    CallUnaryMethodNode callANextNode__ = this.callANextNode;
                    if (callANextNode__ != null) {
                        PRaiseNode raiseInvalidObjectNode__ = this.raiseInvalidObjectNode;
                        if (raiseInvalidObjectNode__ != null) {
                            GetAwaitableNode getAwaitableNode__ = this.getAwaitableNode;
                            if (getAwaitableNode__ != null) {
                                return doGeneric(frame, iterator, this, getANextNode__, INLINED_GET_ASYNC_ITER_TYPE_, raiseNoANextNode__, INLINED_ERROR_PROFILE_, callANextNode__, raiseInvalidObjectNode__, getAwaitableNode__);
                            }
                        }
                    }
                }
            }
        }
        // Deoptimizes compiled code that reached this point, because specialization is about to
        // write compilation-final state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, iterator);
    }

    /**
     * Creates each child in a fixed order: insert adopts it, requireNonNull rejects a null factory
     * result, and the fence makes the built child visible before the field that publishes it. The
     * state bit is set last, so the fast path never sees bit 0 without the children.
     */
    private Object executeAndSpecialize(Frame frame, Object iterator) {
        int state_0 = state_0_;
        Node thisNode_ = this;
        LookupSpecialMethodSlotNode getANextNode__;
        getANextNode__ = this.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.ANext));
        // A null here throws NullPointerException and leaves bit 0 unset, so the next call tries
        // again.
        Objects.requireNonNull(getANextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.getANextNode = getANextNode__;
        PRaiseNode raiseNoANextNode__;
        raiseNoANextNode__ = this.insert(PRaiseNode.create());
        Objects.requireNonNull(raiseNoANextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.raiseNoANextNode = raiseNoANextNode__;
        CallUnaryMethodNode callANextNode__;
        callANextNode__ = this.insert(CallUnaryMethodNode.create());
        Objects.requireNonNull(callANextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.callANextNode = callANextNode__;
        PRaiseNode raiseInvalidObjectNode__;
        raiseInvalidObjectNode__ = this.insert(PRaiseNode.create());
        Objects.requireNonNull(raiseInvalidObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.raiseInvalidObjectNode = raiseInvalidObjectNode__;
        GetAwaitableNode getAwaitableNode__;
        getAwaitableNode__ = this.insert(GetAwaitableNode.create());
        Objects.requireNonNull(getAwaitableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.getAwaitableNode = getAwaitableNode__;
        // Setting bit 0 only after all five fields are stored keeps the fast-path null checks as a
        // last guard rather than the main rule.
        this.state_0_ = state_0 = state_0 | 0x1;
        return doGeneric(frame, iterator, thisNode_, getANextNode__, INLINED_GET_ASYNC_ITER_TYPE_, raiseNoANextNode__, INLINED_ERROR_PROFILE_, callANextNode__, raiseInvalidObjectNode__, getAwaitableNode__);
    }

    @NeverDefault
    public static GetANextNode create() {
        return new GetANextNodeGen();
    }

    @NeverDefault
    public static GetANextNode getUncached() {
        return UNCACHED;
    }

    /**
     * The node cannot be adopted into a tree or replaced, and it holds no state, so one instance
     * serves any number of callers; each call fetches the uncached helpers afresh, and both raise
     * roles get the same uncached PRaiseNode.
     */
    @GeneratedBy(GetANextNode.class)
    @DenyReplace
    @SuppressWarnings("static-method")
    private static final class Uncached extends GetANextNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Object iterator) {
            // If compiled code reaches this uncached path, it deoptimizes instead of compiling the
            // helper lookups inline.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return doGeneric(frame, iterator, this, LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.ANext), GetClassNode.getUncached(), PRaiseNode.getUncached(),
                            InlinedBranchProfile.getUncached(), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached(), GetAwaitableNode.getUncached());
        }
    }
}

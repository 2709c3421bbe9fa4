/*
 * Supplies doGeneric with a lookup node for the AIter special method slot and a unary call node,
 * both built once. It also passes five inlined helpers: a class lookup, a lazy raise, a type name
 * lookup, an error branch profile and an inherited attribute lookup. execute uses the cached
 * children while bit 0 of state_0_ is set and both are present. Otherwise it leaves compiled code,
 * and executeAndSpecialize builds them. The Uncached variant passes uncached helpers on every
 * call.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNode;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNodeFactory;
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

@GeneratedBy(GetAIterNode.class)
public final class GetAIterNodeGen extends GetAIterNode {

    private static final InlineSupport.StateField STATE_0_GET_A_ITER_NODE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * state_0_ is used up to bit 23, leaving only 8 free bits, fewer than the 18 the attribute
     * lookup takes, so that lookup gets bits 0 to 17 of this second int.
     */
    private static final InlineSupport.StateField STATE_1_GET_A_ITER_NODE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * The class lookup takes bits 1 to 17, after this node's own flag at bit 0.
     */
    private static final GetClassNode INLINED_GET_ASYNC_ITER_TYPE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GET_A_ITER_NODE_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAsyncIterType__field1_", Node.class)));
    /**
     * The lazy raise needs one state bit (18) plus a child reference, which is filled only if it
     * is used.
     */
    private static final PRaiseNode.Lazy INLINED_RAISE_NO_A_ITER = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GET_A_ITER_NODE_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNoAIter__field1_", Node.class)));
    /**
     * The type name lookup takes bits 19 to 22.
     */
    private static final TypeNodes.GetNameNode INLINED_GET_NAME = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_GET_A_ITER_NODE_UPDATER.subUpdater(19, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName__field1_", Node.class)));
    /**
     * The branch profile needs only one state bit (23) and no child reference.
     */
    private static final InlinedBranchProfile INLINED_ERROR_PROFILE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GET_A_ITER_NODE_UPDATER.subUpdater(23, 1)));
    private static final LookupInheritedAttributeNode.Dynamic INLINED_LOOKUP_A_NEXT = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, STATE_1_GET_A_ITER_NODE_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupANext__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupANext__field2_", Node.class)));

    @Node.Child private LookupSpecialMethodSlotNode getAIter;
    @Node.Child private CallUnaryMethodNode callAIter;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAsyncIterType__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNoAIter__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getName__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupANext__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupANext__field2_;

    private static final Uncached UNCACHED = new Uncached();

    private GetAIterNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Object owner) {
        int state = state_0_;
        if ((state & 0b1) != 0 /* is-state0-doGeneric */) {
            LookupSpecialMethodSlotNode cachedGetAIter = this.getAIter;
            // Both children must be non-null. If either is missing, the call goes to
            // respecialization.
            if (cachedGetAIter != null) {
                CallUnaryMethodNode cachedCallAIter = this.callAIter;
                if (cachedCallAIter != null) {
                    Node inliningTarget = this;
                    return doGeneric(frame, owner, inliningTarget, cachedGetAIter, INLINED_GET_ASYNC_ITER_TYPE, INLINED_RAISE_NO_A_ITER, INLINED_GET_NAME,
                                    INLINED_ERROR_PROFILE, cachedCallAIter, INLINED_LOOKUP_A_NEXT);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, owner);
    }

    /**
     * Runs only in the interpreter and builds both children anew, replacing any earlier ones.
     */
    private Object executeAndSpecialize(Frame frame, Object owner) {
        int state = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // The slot is fixed when the node is created, so this lookup only ever resolves the AIter
        // special method.
        LookupSpecialMethodSlotNode newGetAIter = (this.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.AIter)));
        Objects.requireNonNull(newGetAIter, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Each child gets its own fence before it is stored. getAIter is published before
        // callAIter exists, which is why execute checks them separately.
        VarHandle.storeStoreFence();
        this.getAIter = newGetAIter;
        CallUnaryMethodNode newCallAIter = (this.insert(CallUnaryMethodNode.create()));
        Objects.requireNonNull(newCallAIter, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.callAIter = newCallAIter;
        // The bit is set last, after both children are stored.
        state = state | 0b1 /* set-state0-doGeneric */;
        state_0_ = state;
        // The locals are passed, so this first call uses the nodes just built.
        return doGeneric(frame, owner, inliningTarget, newGetAIter, INLINED_GET_ASYNC_ITER_TYPE, INLINED_RAISE_NO_A_ITER, INLINED_GET_NAME, INLINED_ERROR_PROFILE,
                        newCallAIter, INLINED_LOOKUP_A_NEXT);
    }

    /**
     * A new node has state_0_ at zero, so its first execute builds both children.
     */
    @NeverDefault
    public static GetAIterNode create() {
        return new GetAIterNodeGen();
    }

    @NeverDefault
    public static GetAIterNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(GetAIterNode.class)
    @DenyReplace
    private static final class Uncached extends GetAIterNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Object owner) {
            // Runs interpreted on every call and passes uncached helpers, including a lookup fixed
            // to the AIter slot, with itself as the inlining target.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return doGeneric(frame, owner, this, (LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.AIter)), (GetClassNode.getUncached()), (PRaiseNode.Lazy.getUncached()),
                            (TypeNodesFactory.GetNameNodeGen.getUncached()), (InlinedBranchProfile.getUncached()), (CallUnaryMethodNode.getUncached()), (LookupInheritedAttributeNodeFactory.DynamicNodeGen.getUncached()));
        }
    }
}

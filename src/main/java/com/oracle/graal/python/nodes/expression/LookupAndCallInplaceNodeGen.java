/*
 * Implements LookupAndCallInplaceNode with a single specialization, doBinary, which takes three
 * operands, an inlined class lookup and a cached lookup node. The first call drops to
 * executeAndSpecialize, which builds and stores the lookup child, sets bit 0 of state_0_ and runs
 * doBinary. Later calls with the bit set go straight to doBinary.
 */
package com.oracle.graal.python.nodes.expression;

import com.oracle.graal.python.nodes.attributes.LookupInMROBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupAndCallInplaceNode.class)
public final class LookupAndCallInplaceNodeGen extends LookupAndCallInplaceNode {

    private static final InlineSupport.StateField STATE_0_LookupAndCallInplaceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The class lookup keeps its state in bits 1 to 17 of state_0_ (start 1, width 17), leaving
     * bit 0 for the doBinary active flag.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_LookupAndCallInplaceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Node.Child private LookupInMROBaseNode lookupInplace_;

    /**
     * The arithmetic descriptor is handed to the superclass; instances come from create().
     */
    private LookupAndCallInplaceNodeGen(InplaceArithmetic arithmetic) {
        super(arithmetic);
    }

    @Override
    public Object executeTernary(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        int state_0 = state_0_;
        // Taken only when doBinary is active and its lookup child has been stored; otherwise
        // execution leaves compiled code and specializes.
        if ((state_0 & 0b1) != 0 /* is-active doBinary(VirtualFrame, Object, Object, Object, Node, GetClassNode, LookupInMROBaseNode) */) {
            LookupInMROBaseNode lookupInplace__ = this.lookupInplace_;
            if (lookupInplace__ != null) {
                Node inliningTarget = this;
                return doBinary(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget, INLINED_GET_CLASS_NODE_, lookupInplace__);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // The child is inserted, checked for null, fenced and published before bit 0 is set. A
        // fast-path reader that sees the bit therefore finds the child already in place.
        LookupInMROBaseNode lookupInplace__ = this.insert((createInplaceLookup()));
        Objects.requireNonNull(lookupInplace__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.lookupInplace_ = lookupInplace__;
        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doBinary(VirtualFrame, Object, Object, Object, Node, GetClassNode, LookupInMROBaseNode) */;
        return doBinary(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget, INLINED_GET_CLASS_NODE_, lookupInplace__);
    }

    @NeverDefault
    public static LookupAndCallInplaceNode create(InplaceArithmetic arithmetic) {
        return new LookupAndCallInplaceNodeGen(arithmetic);
    }

}

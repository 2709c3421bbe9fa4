/*
 * Converts a builtin argument by dispatching on three cases tracked as bits in state_0_. A PNone
 * goes to doNone, a PTuple goes to doTuple with an inlined node that reads its storage's internal
 * object array, and anything else goes to doOthers with a raise node. execute tries the active
 * cases in that order and otherwise hands off to executeAndSpecialize, which marks the case it
 * takes and creates that case's cached state before the call. Cases are only ever added, never
 * removed.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TupleConversionNode.class)
public final class TupleConversionNodeGen extends TupleConversionNode {

    /**
     * Updater over TupleData.tuple_state_0_, of which the inlined array node owns the low 24 bits.
     */
    private static final InlineSupport.StateField TUPLE__TUPLE_CONVERSION_NODE_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(TupleData.lookup_(), "tuple_state_0_");
    /**
     * One static instance serves every node, because its per-node state lives in the TupleData
     * passed in as inliningTarget.
     */
    private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_TUPLE_GET_INTERNAL_ARRAY_NODE_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, TUPLE__TUPLE_CONVERSION_NODE_TUPLE_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getInternalArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getInternalArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getInternalArrayNode__field3_", Node.class)));

    /**
     * Case bits are 0b1 doNone, 0b10 doTuple and 0b100 doOthers.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;

    @Child private TupleData tuple_cache;
    @Child private PRaiseNode fallback_raiseNode_;

    private TupleConversionNodeGen() {
    }

    /**
     * Keeps the fallback from taking a PNone or PTuple whose own case is not yet active, so that
     * value reaches executeAndSpecialize and activates its proper case instead of doOthers. If
     * that case is already active, execute has returned before the fallback is checked.
     */
    private boolean fallbackGuard_(int state_0, Object arg0Value) {
        if ((state_0 & 0b1) == 0 /* is-not TupleConversionNode.doNone(PNone) */ && arg0Value instanceof PNone) {
            return false;
        }
        if ((state_0 & 0b10) == 0 /* is-not TupleConversionNode.doTuple(PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode) */ && arg0Value instanceof PTuple) {
            return false;
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active TupleConversionNode.doNone(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                return doNone(arg0Value_);
            }
            if ((state_0 & 0b10) != 0 /* is-active TupleConversionNode.doTuple(PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode) */ && arg0Value instanceof PTuple) {
                PTuple arg0Value_1 = (PTuple) arg0Value;
                TupleData s1_ = tuple_cache;
                // A null cache here falls through to specialization instead of calling doTuple
                // without an inlining target.
                if (s1_ != null) {
                    Node inliningTarget__ = s1_;
                    return doTuple(arg0Value_1, inliningTarget__, INLINED_TUPLE_GET_INTERNAL_ARRAY_NODE_);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active TupleConversionNode.doOthers(Object, PRaiseNode) */) {
                PRaiseNode raiseNode__ = fallback_raiseNode_;
                if (raiseNode__ != null) {
                    if (fallbackGuard_(state_0, arg0Value)) {
                        return doOthers(arg0Value, raiseNode__);
                    }
                }
            }
        }
        // No active case fits, so execution leaves compiled code and respecializes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
    }

    private Object executeAndSpecialize(Object arg0Value) {
        int state_0 = this.state_0_;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            state_0 = state_0_ = state_0 | 0b1 /* add-active TupleConversionNode.doNone(PNone) */;
            return doNone(arg0Value_);
        }
        if (arg0Value instanceof PTuple) {
            PTuple arg0Value_1 = (PTuple) arg0Value;
            Node inliningTarget__ = null;
            {
                // Inserted as a child so the inlined node's fields belong to the tree; the fence
                // publishes it before tuple_cache and the state bit are set.
                TupleData s1_ = insert(new TupleData());
                inliningTarget__ = s1_;
                VarHandle.storeStoreFence();
                tuple_cache = s1_;
                state_0 = state_0_ = state_0 | 0b10 /* add-active TupleConversionNode.doTuple(PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode) */;
                return doTuple(arg0Value_1, inliningTarget__, INLINED_TUPLE_GET_INTERNAL_ARRAY_NODE_);
            }
        }
        {
            // Any value that is neither PNone nor PTuple lands here. The raise node is created and
            // then reused through fallback_raiseNode_, and requireNonNull rejects a null from
            // PRaiseNode.create.
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            fallback_raiseNode_ = raiseNode__;
            state_0 = state_0_ = state_0 | 0b100 /* add-active TupleConversionNode.doOthers(Object, PRaiseNode) */;
            return doOthers(arg0Value, raiseNode__);
        }
    }

    @NeverDefault
    public static TupleConversionNode create() {
        return new TupleConversionNodeGen();
    }

    /**
     * Holds the three node fields and the state int used by the inlined
     * GetInternalObjectArrayNode, and also serves as the inlining target passed to doTuple.
     */
    @GeneratedBy(TupleConversionNode.class)
    @DenyReplace
    private static final class TupleData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tuple_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node tuple_getInternalArrayNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node tuple_getInternalArrayNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node tuple_getInternalArrayNode__field3_;

        TupleData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}

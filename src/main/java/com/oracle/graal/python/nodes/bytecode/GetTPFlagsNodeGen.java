/*
 * Returns a long of type flags for a class through get, with a cached GetTypeFlagsNode and an
 * inlined class lookup. The first execute creates that one child, then sets bit 0 of state_0_ so
 * later calls skip specialization. A shared Uncached instance calls get with uncached helpers.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetTPFlagsNode.class)
public final class GetTPFlagsNodeGen extends GetTPFlagsNode {

    /**
     * Bit 0 of state_0_ marks get active; bits 1–17 hold the inlined GetClassNode's state, with
     * getClassNode__field1_ as its reference slot.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    STATE_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    @SuppressWarnings("FieldMayBeFinal")
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode;
    @SuppressWarnings("FieldMayBeFinal")
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;

    private GetTPFlagsNodeGen() {
    }

    @Override
    public long execute(Object klass) {
        int state_0 = state_0_;
        // Uses the cached child only when bit 0 is set and the child is non-null; otherwise it
        // invalidates and specializes.
        if ((state_0 & 0x1) != 0 /* is-active get(Object, Node, GetTypeFlagsNode, GetClassNode) */) {
            TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = this.getTypeFlagsNode;
            if (getTypeFlagsNode__ != null) {
                return get(klass, this, getTypeFlagsNode__, INLINED_GET_CLASS_NODE_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(klass);
    }

    private long executeAndSpecialize(Object klass) {
        int state_0 = state_0_;
        Node thisNode_ = this;
        TypeNodes.GetTypeFlagsNode getTypeFlagsNode__;
        // The fence before the field write keeps a half-built child from being seen, and the state
        // bit is written only afterwards.
        getTypeFlagsNode__ = this.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
        Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.getTypeFlagsNode = getTypeFlagsNode__;
        this.state_0_ = state_0 = state_0 | 0x1;
        return get(klass, thisNode_, getTypeFlagsNode__, INLINED_GET_CLASS_NODE_);
    }

    @NeverDefault
    public static GetTPFlagsNode create() {
        return new GetTPFlagsNodeGen();
    }

    @NeverDefault
    public static GetTPFlagsNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(GetTPFlagsNode.class)
    @DenyReplace
    @SuppressWarnings("static-method")
    private static final class Uncached extends GetTPFlagsNode implements UnadoptableNode {

        /**
         * Behind a TruffleBoundary, so compiled callers call this as an opaque method rather than
         * inlining the uncached lookups; unlike the sibling nodes it does no deoptimization.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public long execute(Object klass) {
            return get(klass, this, TypeNodes.GetTypeFlagsNode.getUncached(), GetClassNode.getUncached());
        }
    }
}

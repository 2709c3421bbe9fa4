/*
 * Runs doPythonObject on a PythonObject, passing it inlined nodes that read and write hidden
 * attributes and copy hashing storage, plus a PythonObjectFactory. There is one case only: the
 * first call creates the factory, sets bit 0 and runs it, and later calls with the bit set go
 * straight to doPythonObject. The inlined nodes keep their own state in other bits of state_0_ and
 * their children in the Node fields below. The Uncached singleton passes the uncached version of
 * every helper.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(DeleteDictNode.class)
public final class DeleteDictNodeGen extends DeleteDictNode {

    /**
     * A single state word is shared: bit 0 marks this node's case, and the sub-updaters give bit 1
     * to the read node, bits 2 to 4 to the write node and bits 5 to 10 to the copy node. Their
     * ranges must not overlap.
     */
    private static final InlineSupport.StateField STATE_0_DeleteDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final HiddenAttr.ReadNode INLINED_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_DeleteDictNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readHiddenAttrNode__field1_", Node.class)));
    private static final HiddenAttr.WriteNode INLINED_WRITE_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_DeleteDictNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeHiddenAttrNode__field1_", Node.class)));
    private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_DeleteDictNode_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Written both directly and by the inlined nodes through the updater, so it must keep this
     * exact name, which the updater looks up by string.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Child slots owned by the inlined nodes, found by name through the reference fields above;
     * renaming one breaks that lookup.
     */
    @Child @UnsafeAccessedField private Node readHiddenAttrNode__field1_;
    @Child @UnsafeAccessedField private Node writeHiddenAttrNode__field1_;
    @Child @UnsafeAccessedField private Node copyNode__field1_;
    @Child @UnsafeAccessedField private Node copyNode__field2_;
    @Child private PythonObjectFactory factory_;

    private DeleteDictNodeGen() {
    }

    @Override
    public void execute(PythonObject object) {
        int state_0 = state_0_;
        // Also requires the factory to be visible, since the state bit can be seen before the
        // factory store from another thread.
        if ((state_0 & 0b1) != 0 /* is-active doPythonObject(PythonObject, Node, ReadNode, WriteNode, HashingStorageCopy, PythonObjectFactory) */ && factory_ != null) {
            // This node acts as the inlining target, so the inlined nodes read their state and
            // children from its fields.
            Node inliningTarget = this;
            doPythonObject(object, inliningTarget, INLINED_READ_HIDDEN_ATTR_NODE_, INLINED_WRITE_HIDDEN_ATTR_NODE_, INLINED_COPY_NODE_, factory_);
            return;
        }
        // Only the first call, or one racing with it, gets here; compiled code is invalidated
        // before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(object);
    }

    private void executeAndSpecialize(PythonObject object) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        if (inliningTarget == null) {
            inliningTarget = this;
        }
        // Creates and adopts the factory; the fence makes it fully built before the field and then
        // the state bit publish it.
        PythonObjectFactory factory__ = (PythonObjectFactory) insert((PythonObjectFactory.create()));
        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.factory_ = factory__;
        state_0 = state_0 | 0b1 /* add-active doPythonObject(PythonObject, Node, ReadNode, WriteNode, HashingStorageCopy, PythonObjectFactory) */;
        state_0_ = state_0;
        doPythonObject(object, inliningTarget, INLINED_READ_HIDDEN_ATTR_NODE_, INLINED_WRITE_HIDDEN_ATTR_NODE_, INLINED_COPY_NODE_, factory__);
    }

    @NeverDefault
    public static DeleteDictNode create() {
        return new DeleteDictNodeGen();
    }

    @NeverDefault
    public static DeleteDictNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(DeleteDictNode.class)
    @DenyReplace
    private static final class Uncached extends DeleteDictNode implements UnadoptableNode {

        /**
         * Runs behind a boundary with uncached helpers and no state, so every call does the same
         * work.
         */
        @Override
        @TruffleBoundary
        public void execute(PythonObject object) {
            Node inliningTarget = this;
            doPythonObject(object, inliningTarget, HiddenAttr.ReadNode.getUncached(), HiddenAttr.WriteNode.getUncached(), HashingStorageNodesFactory.HashingStorageCopyNodeGen.getUncached(), PythonObjectFactory.getUncached());
        }
    }
}

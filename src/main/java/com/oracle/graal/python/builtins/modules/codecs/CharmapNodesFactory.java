package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(CharmapNodes.PyUnicodeBuildEncodingMapNode.class)
    public static final class PyUnicodeBuildEncodingMapNodeGen {

        /**
         * Callers must supply two state bits and five reference fields, in the order the
         * constructor reads them: state at index 0, then references 1 to 5.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeBuildEncodingMapNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.PyUnicodeBuildEncodingMapNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.PyUnicodeBuildEncodingMapNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<HashingStorageNodes.HashingStorageSetItem> setItemNode_;
            private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory_;
            private final PRaiseNode.Lazy raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.PyUnicodeBuildEncodingMapNode.class);
                // Bit 0 marks doIt as active. Bit 1 is handed to the lazy raise node below.
                this.state_0_ = target.getState(0, 2);
                this.codePointLengthNode_ = target.getReference(1, TruffleString.CodePointLengthNode.class);
                this.codePointAtIndexNode_ = target.getReference(2, TruffleString.CodePointAtIndexNode.class);
                this.setItemNode_ = target.getReference(3, HashingStorageNodes.HashingStorageSetItem.class);
                this.raiseNode__field1_ = target.getReference(4, Node.class);
                this.factory_ = target.getReference(5, PythonObjectFactory.class);
                // The raise node shares the host's state word through a one-bit sub-updater at
                // offset 1. It also gets its own reference slot (index 4), so it stays uncreated
                // until an error is actually raised.
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(1, 1), raiseNode__field1_));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node node, TruffleString string) {
                int state = state_0_.get(node);
                // The fast path runs only when the active bit is set and every cached node reads
                // non-null. Any gap falls through to specialization instead of calling doIt with a
                // null helper.
                if ((state & 0b1) != 0 /* is-active */) {
                    TruffleString.CodePointLengthNode codePointLengthNodeThreadLocal_ = this.codePointLengthNode_.get(node);
                    if (codePointLengthNodeThreadLocal_ != null) {
                        TruffleString.CodePointAtIndexNode codePointAtIndexNodeThreadLocal_ = this.codePointAtIndexNode_.get(node);
                        if (codePointAtIndexNodeThreadLocal_ != null) {
                            HashingStorageNodes.HashingStorageSetItem setItemNodeThreadLocal_ = this.setItemNode_.get(node);
                            if (setItemNodeThreadLocal_ != null) {
                                PythonObjectFactory factoryThreadLocal_ = this.factory_.get(node);
                                if (factoryThreadLocal_ != null) {
                                    // Checks that the node passed in really owns the inlined
                                    // fields this instance was built for.
                                    assert InlineSupport.validate(node, state_0_, raiseNode__field1_);
                                    return CharmapNodes.PyUnicodeBuildEncodingMapNode.doIt(frameValue, node, string, codePointLengthNodeThreadLocal_, codePointAtIndexNodeThreadLocal_, setItemNodeThreadLocal_, raiseNode_, factoryThreadLocal_);
                                }
                            }
                        }
                    }
                }
                // Specializing changes node state, so compiled code that reached here is discarded
                // rather than left running on stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, string);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Node node, TruffleString string) {
                int state = state_0_.get(node);
                // Inserting under the host node adopts the helper as its child, giving it the
                // right parent for later replacement and lookups.
                TruffleString.CodePointLengthNode codePointLengthNodeThreadLocal_ = node.insert(TruffleString.CodePointLengthNode.create());
                // A null here would be indistinguishable from an empty cache slot on the fast
                // path, so it is rejected outright.
                codePointLengthNodeThreadLocal_ = Objects.requireNonNull(codePointLengthNodeThreadLocal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes that built the helper before the field store. Another thread
                // that sees the reference then also sees a fully built node.
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(node, codePointLengthNodeThreadLocal_);
                TruffleString.CodePointAtIndexNode codePointAtIndexNodeThreadLocal_ = node.insert(TruffleString.CodePointAtIndexNode.create());
                codePointAtIndexNodeThreadLocal_ = Objects.requireNonNull(codePointAtIndexNodeThreadLocal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointAtIndexNode_.set(node, codePointAtIndexNodeThreadLocal_);
                HashingStorageNodes.HashingStorageSetItem setItemNodeThreadLocal_ = node.insert(HashingStorageNodes.HashingStorageSetItem.create());
                setItemNodeThreadLocal_ = Objects.requireNonNull(setItemNodeThreadLocal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setItemNode_.set(node, setItemNodeThreadLocal_);
                PythonObjectFactory factoryThreadLocal_ = node.insert(PythonObjectFactory.create());
                factoryThreadLocal_ = Objects.requireNonNull(factoryThreadLocal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_.set(node, factoryThreadLocal_);
                // The active bit is written only after all four caches are stored. That matches
                // the fast path, which trusts the bit together with non-null fields.
                state = state | 0b1 /* add-active doIt */;
                state_0_.set(node, state);
                assert InlineSupport.validate(node, state_0_, raiseNode__field1_);
                return CharmapNodes.PyUnicodeBuildEncodingMapNode.doIt(frameValue, node, string, codePointLengthNodeThreadLocal_, codePointAtIndexNodeThreadLocal_, setItemNodeThreadLocal_, raiseNode_, factoryThreadLocal_);
            }
        }

    }
}

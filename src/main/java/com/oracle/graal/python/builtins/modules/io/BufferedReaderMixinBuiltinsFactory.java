package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the buffered-reader mixin builtins. RawReadNode and FillBufferNode only exist
 * as inlined helpers and have no NodeFactory of their own.
 */
@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Only the builtins exposed to Python are listed. RawReadNode and FillBufferNode are left
        // out because callers embed them through inline(InlineTarget).
        return List.of(ReadableNodeFactory.getInstance(), ReadNodeFactory.getInstance(), Read1NodeFactory.getInstance(), ReadIntoNodeFactory.getInstance(), ReadInto1NodeFactory.getInstance(), ReadlineNodeFactory.getInstance(), PeekNodeFactory.getInstance(), NextNodeFactory.getInstance());
    }

    @GeneratedBy(BufferedReaderMixinBuiltins.RawReadNode.class)
    static final class RawReadNodeGen {

        /**
         * The annotation order is the layout contract: a 19-bit state field, then 16 node
         * references, read back by index in the constructor. Changing the helpers this node uses
         * changes both counts, and every caller that declares these fields must be updated to
         * match.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.RawReadNode inline(
                        @RequiredField(bits = 19, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.RawReadNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedReaderMixinBuiltins.RawReadNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> callMethodReadInto__field1_;
            private final ReferenceField<Node> callMethodReadInto__field2_;
            private final ReferenceField<Node> callMethodReadInto__field3_;
            private final ReferenceField<Node> callMethodReadInto__field4_;
            private final ReferenceField<Node> callMethodReadInto__field5_;
            private final ReferenceField<Node> callMethodReadInto__field6_;
            private final ReferenceField<Node> callMethodReadInto__field7_;
            private final ReferenceField<Node> callMethodReadInto__field8_;
            private final ReferenceField<Node> callMethodReadInto__field9_;
            private final ReferenceField<Node> callMethodReadInto__field10_;
            private final ReferenceField<Node> callMethodReadInto__field11_;
            private final ReferenceField<Node> asSizeNode__field1_;
            private final ReferenceField<Node> asSizeNode__field2_;
            private final ReferenceField<ToBytesNode> toBytes_;
            private final ReferenceField<PythonObjectFactory> factory_;
            private final ReferenceField<Node> lazyRaiseNode__field1_;
            private final PyObjectCallMethodObjArgs callMethodReadInto_;
            private final PyNumberAsSizeNode asSizeNode_;
            private final InlinedConditionProfile osError_;
            private final PRaiseNode.Lazy lazyRaiseNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(BufferedReaderMixinBuiltins.RawReadNode.class);
                // Layout of the 19 state bits: bit 0 marks the toBytes specialization active; bits
                // 1-10 go to callMethodReadInto, bits 11-15 to asSizeNode, bits 16-17 to the
                // osError profile and bit 18 to lazyRaiseNode (1+10+5+2+1 = 19).
                this.state_0_ = ((StateField) target.getState(0, 19));
                // Reference slots 1 and 2 hold the two cached values. Slots 3-13 (eleven) belong
                // to callMethodReadInto, 14-15 to asSizeNode and 16 to lazyRaiseNode. The indices
                // must follow the RequiredField order, not the field declaration order.
                this.toBytes_ = ((ReferenceField<ToBytesNode>) target.getReference(1, ToBytesNode.class));
                this.factory_ = ((ReferenceField<PythonObjectFactory>) target.getReference(2, PythonObjectFactory.class));
                this.callMethodReadInto__field1_ = ((ReferenceField<Node>) target.getReference(3, Node.class));
                this.callMethodReadInto__field2_ = ((ReferenceField<Node>) target.getReference(4, Node.class));
                this.callMethodReadInto__field3_ = ((ReferenceField<Node>) target.getReference(5, Node.class));
                this.callMethodReadInto__field4_ = ((ReferenceField<Node>) target.getReference(6, Node.class));
                this.callMethodReadInto__field5_ = ((ReferenceField<Node>) target.getReference(7, Node.class));
                this.callMethodReadInto__field6_ = ((ReferenceField<Node>) target.getReference(8, Node.class));
                this.callMethodReadInto__field7_ = ((ReferenceField<Node>) target.getReference(9, Node.class));
                this.callMethodReadInto__field8_ = ((ReferenceField<Node>) target.getReference(10, Node.class));
                this.callMethodReadInto__field9_ = ((ReferenceField<Node>) target.getReference(11, Node.class));
                this.callMethodReadInto__field10_ = ((ReferenceField<Node>) target.getReference(12, Node.class));
                this.callMethodReadInto__field11_ = ((ReferenceField<Node>) target.getReference(13, Node.class));
                this.asSizeNode__field1_ = ((ReferenceField<Node>) target.getReference(14, Node.class));
                this.asSizeNode__field2_ = ((ReferenceField<Node>) target.getReference(15, Node.class));
                this.lazyRaiseNode__field1_ = ((ReferenceField<Node>) target.getReference(16, Node.class));
                // Each helper gets a sub-range of the same state word plus its own reference
                // slots. Ranges must not overlap, or one helper's profile bits would corrupt
                // another's.
                this.callMethodReadInto_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(1, 10), callMethodReadInto__field1_, callMethodReadInto__field2_, callMethodReadInto__field3_, callMethodReadInto__field4_, callMethodReadInto__field5_, callMethodReadInto__field6_, callMethodReadInto__field7_, callMethodReadInto__field8_, callMethodReadInto__field9_, callMethodReadInto__field10_, callMethodReadInto__field11_));
                this.asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, state_0_.subUpdater(11, 5), asSizeNode__field1_, asSizeNode__field2_));
                this.osError_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(16, 2)));
                this.lazyRaiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(18, 1), lazyRaiseNode__field1_));
            }

            @Override
            public byte[] execute(VirtualFrame frame, Node inliningTarget, PBuffered self, int i) {
                // Fast path: use the caches only when the active bit is set and both cached values
                // are visible. A reader can see the bit before the references, so the null checks
                // fall through to specialization instead of passing null on.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active toBytes(ToBytesNode, PythonObjectFactory) */) {
                    ToBytesNode toBytesNodeValue_ = this.toBytes_.get(inliningTarget);
                    if (toBytesNodeValue_ != null) {
                        PythonObjectFactory factoryValue_ = this.factory_.get(inliningTarget);
                        if (factoryValue_ != null) {
                            // The arguments follow the constructor layout. state_0_ is repeated
                            // once for each helper that shares it.
                            assert InlineSupport.validate(inliningTarget, state_0_, callMethodReadInto__field1_, callMethodReadInto__field2_, callMethodReadInto__field3_, callMethodReadInto__field4_, callMethodReadInto__field5_, callMethodReadInto__field6_, callMethodReadInto__field7_, callMethodReadInto__field8_, callMethodReadInto__field9_, callMethodReadInto__field10_, callMethodReadInto__field11_, state_0_, asSizeNode__field1_, asSizeNode__field2_, state_0_, state_0_, lazyRaiseNode__field1_);
                            return BufferedReaderMixinBuiltins.RawReadNode.bufferedreaderRawRead(frame, inliningTarget, self, i, toBytesNodeValue_, factoryValue_, this.callMethodReadInto_, this.asSizeNode_, this.osError_, this.lazyRaiseNode_);
                        }
                    }
                }
                // Any miss invalidates compiled code and specializes in the interpreter, so
                // compiled code never contains the specialization path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, self, i);
            }

            /**
             * Creates the two cached values, publishes them, and only then sets the active bit.
             * This order is what lets the fast path trust the bit together with its null checks.
             */
            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuffered self, int i) {
                int state_0 = state_0_.get(inliningTarget);
                // The cached node is inserted under inliningTarget because this inlined node
                // cannot adopt children itself.
                ToBytesNode toBytesNodeValue_ = ((ToBytesNode) inliningTarget.insert((ToBytesNode.create())));
                // The cache is declared never-default. A null here would make the fast path's null
                // check fail on every call, so it is rejected at once.
                Objects.requireNonNull(toBytesNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node's initialization visible before the reference
                // to it can be read from another thread.
                VarHandle.storeStoreFence();
                this.toBytes_.set(inliningTarget, toBytesNodeValue_);
                PythonObjectFactory factoryValue_ = ((PythonObjectFactory) inliningTarget.insert((PythonObjectFactory.create())));
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_.set(inliningTarget, factoryValue_);
                // The bit is set last, after both references are stored, and is preserved
                // alongside the helpers' bits in the same word.
                state_0 = state_0 | 0b1 /* add-active toBytes(ToBytesNode, PythonObjectFactory) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, callMethodReadInto__field1_, callMethodReadInto__field2_, callMethodReadInto__field3_, callMethodReadInto__field4_, callMethodReadInto__field5_, callMethodReadInto__field6_, callMethodReadInto__field7_, callMethodReadInto__field8_, callMethodReadInto__field9_, callMethodReadInto__field10_, callMethodReadInto__field11_, state_0_, asSizeNode__field1_, asSizeNode__field2_, state_0_, state_0_, lazyRaiseNode__field1_);
                return BufferedReaderMixinBuiltins.RawReadNode.bufferedreaderRawRead(frame, inliningTarget, self, i, toBytesNodeValue_, factoryValue_, this.callMethodReadInto_, this.asSizeNode_, this.osError_, this.lazyRaiseNode_);
            }

        }
    }

    @GeneratedBy(BufferedReaderMixinBuiltins.FillBufferNode.class)
    static final class FillBufferNodeGen {

        /**
         * Declares exactly the same 19 state bits and 16 references as RawReadNodeGen.inline. All
         * of them are passed through unchanged, so the two lists must stay identical.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.FillBufferNode inline(
                        @RequiredField(bits = 19, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.FillBufferNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedReaderMixinBuiltins.FillBufferNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> rawReadNode__field1_;
            private final ReferenceField<Node> rawReadNode__field2_;
            private final ReferenceField<Node> rawReadNode__field3_;
            private final ReferenceField<Node> rawReadNode__field4_;
            private final ReferenceField<Node> rawReadNode__field5_;
            private final ReferenceField<Node> rawReadNode__field6_;
            private final ReferenceField<Node> rawReadNode__field7_;
            private final ReferenceField<Node> rawReadNode__field8_;
            private final ReferenceField<Node> rawReadNode__field9_;
            private final ReferenceField<Node> rawReadNode__field10_;
            private final ReferenceField<Node> rawReadNode__field11_;
            private final ReferenceField<Node> rawReadNode__field12_;
            private final ReferenceField<Node> rawReadNode__field13_;
            private final ReferenceField<Node> rawReadNode__field14_;
            private final ReferenceField<Node> rawReadNode__field15_;
            private final ReferenceField<Node> rawReadNode__field16_;
            private final BufferedReaderMixinBuiltins.RawReadNode rawReadNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(BufferedReaderMixinBuiltins.FillBufferNode.class);
                this.state_0_ = ((StateField) target.getState(0, 19));
                this.rawReadNode__field1_ = ((ReferenceField<Node>) target.getReference(1, Node.class));
                this.rawReadNode__field2_ = ((ReferenceField<Node>) target.getReference(2, Node.class));
                this.rawReadNode__field3_ = ((ReferenceField<Node>) target.getReference(3, Node.class));
                this.rawReadNode__field4_ = ((ReferenceField<Node>) target.getReference(4, Node.class));
                this.rawReadNode__field5_ = ((ReferenceField<Node>) target.getReference(5, Node.class));
                this.rawReadNode__field6_ = ((ReferenceField<Node>) target.getReference(6, Node.class));
                this.rawReadNode__field7_ = ((ReferenceField<Node>) target.getReference(7, Node.class));
                this.rawReadNode__field8_ = ((ReferenceField<Node>) target.getReference(8, Node.class));
                this.rawReadNode__field9_ = ((ReferenceField<Node>) target.getReference(9, Node.class));
                this.rawReadNode__field10_ = ((ReferenceField<Node>) target.getReference(10, Node.class));
                this.rawReadNode__field11_ = ((ReferenceField<Node>) target.getReference(11, Node.class));
                this.rawReadNode__field12_ = ((ReferenceField<Node>) target.getReference(12, Node.class));
                this.rawReadNode__field13_ = ((ReferenceField<Node>) target.getReference(13, Node.class));
                this.rawReadNode__field14_ = ((ReferenceField<Node>) target.getReference(14, Node.class));
                this.rawReadNode__field15_ = ((ReferenceField<Node>) target.getReference(15, Node.class));
                this.rawReadNode__field16_ = ((ReferenceField<Node>) target.getReference(16, Node.class));
                // The whole state range 0-19 and all 16 references go to the raw-read node. The
                // fields are passed in the same order in which RawReadNodeGen reads them.
                this.rawReadNode_ = RawReadNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, state_0_.subUpdater(0, 19), rawReadNode__field1_, rawReadNode__field2_, rawReadNode__field3_, rawReadNode__field4_, rawReadNode__field5_, rawReadNode__field6_, rawReadNode__field7_, rawReadNode__field8_, rawReadNode__field9_, rawReadNode__field10_, rawReadNode__field11_, rawReadNode__field12_, rawReadNode__field13_, rawReadNode__field14_, rawReadNode__field15_, rawReadNode__field16_));
            }

            @Override
            public int execute(VirtualFrame frame, Node inliningTarget, PBuffered self) {
                // This node has no specialization of its own, so it calls straight through after
                // checking the field layout.
                assert InlineSupport.validate(inliningTarget, state_0_, rawReadNode__field1_, rawReadNode__field2_, rawReadNode__field3_, rawReadNode__field4_, rawReadNode__field5_, rawReadNode__field6_, rawReadNode__field7_, rawReadNode__field8_, rawReadNode__field9_, rawReadNode__field10_, rawReadNode__field11_, rawReadNode__field12_, rawReadNode__field13_, rawReadNode__field14_, rawReadNode__field15_, rawReadNode__field16_);
                return BufferedReaderMixinBuiltins.FillBufferNode.bufferedreaderFillBuffer(frame, inliningTarget, self, this.rawReadNode_);
            }

        }
    }

}

package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.util.ByteArrayBuilder;
import com.oracle.graal.python.util.ByteArrayBuilderFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    @GeneratedBy(CharmapNodes.CharmapEncodingErrorNode.class)
    static final class CharmapEncodingErrorNodeGen {
        /**
         * Reserves 3 state words of 27, 32 and 25 bits and 33 reference slots in the caller. The
         * caller must declare exactly these fields in this order, or the indices used in the
         * constructor point at the wrong slots.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodingErrorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 25, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * This class holds only field accessors and no per-call data. All state lives in fields of
         * the inliningTarget passed to each call, so one instance can serve every target built
         * from the same InlineTarget. That is why it may not be adopted into a tree or replaced.
         */
        @GeneratedBy(CharmapNodes.CharmapEncodingErrorNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodingErrorNode implements UnadoptableNode {

            /**
             * Bit layout of this 27-bit word: bit 0 marks doIt as active, 1-8 belong to
             * castToTruffleStringNode_, 9-18 to callEncodingErrorHandlerNode_, 19-22 to
             * raiseEncodeException_, 23-24 to appendBytesNode_ and 25-26 to
             * charmapEncodeOutputNode_. That is 1+8+10+4+2+2 = 27 bits. Moving any range without
             * shifting the others makes two nodes share bits.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            /**
             * Bits 0-9 of this 25-bit word continue charmapEncodeLookupNode_'s state after all 32
             * bits of state_1_, giving it 42 bits. Bits 10-24 (15 bits) belong to
             * getErrorHandlerNode_.
             */
            private final InlineSupport.StateField state_2_;
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field2_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field2_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field3_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field4_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field5_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field6_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field7_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field8_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field9_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field10_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field11_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field12_;
            private final InlineSupport.ReferenceField<Node> getErrorHandlerNode__field1_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field1_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field2_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field3_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field4_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field5_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field6_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field7_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field8_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field9_;
            private final InlineSupport.ReferenceField<Node> appendBytesNode__field1_;
            private final InlineSupport.ReferenceField<Node> appendBytesNode__field2_;
            private final InlineSupport.ReferenceField<Object> appendBytesNode__field3_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeOutputNode__field1_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field1_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field2_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field3_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field4_;

            /**
             * These nested nodes share this node's state words and reference fields through the
             * sub-updaters set in the constructor. They keep no storage of their own.
             */
            private final CastToTruffleStringNode castToTruffleStringNode_;
            private final CharmapNodes.CharmapEncodeLookupNode charmapEncodeLookupNode_;
            private final ErrorHandlers.GetErrorHandlerNode getErrorHandlerNode_;
            private final ErrorHandlers.CallEncodingErrorHandlerNode callEncodingErrorHandlerNode_;
            private final ByteArrayBuilder.AppendBytesNode appendBytesNode_;
            private final CharmapNodes.CharmapEncodeOutputNode charmapEncodeOutputNode_;
            private final ErrorHandlers.RaiseEncodeException raiseEncodeException_;

            /**
             * The constructor only carves the caller's fields into sub-ranges and hands them to
             * the nested inlined nodes. Nothing is read or written on any target yet.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Guards against an InlineTarget prepared for another node type, whose field count
                // and order would differ.
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodingErrorNode.class);
                this.state_0_ = target.getState(0, 27);
                this.state_1_ = target.getState(1, 32);
                this.state_2_ = target.getState(2, 25);
                // Reference indices 3 to 35 follow state indices 0 to 2 and must match the order
                // of the RequiredField list on inline() one for one. Index 30 is the single
                // Object-typed slot and is read with Object.class to match.
                this.castToTruffleStringNode__field1_ = target.getReference(3, Node.class);
                this.castToTruffleStringNode__field2_ = target.getReference(4, Node.class);
                this.codePointLengthNode_ = target.getReference(5, TruffleString.CodePointLengthNode.class);
                this.codePointAtIndexNode_ = target.getReference(6, TruffleString.CodePointAtIndexNode.class);
                this.charmapEncodeLookupNode__field2_ = target.getReference(7, Node.class);
                this.charmapEncodeLookupNode__field3_ = target.getReference(8, Node.class);
                this.charmapEncodeLookupNode__field4_ = target.getReference(9, Node.class);
                this.charmapEncodeLookupNode__field5_ = target.getReference(10, Node.class);
                this.charmapEncodeLookupNode__field6_ = target.getReference(11, Node.class);
                this.charmapEncodeLookupNode__field7_ = target.getReference(12, Node.class);
                this.charmapEncodeLookupNode__field8_ = target.getReference(13, Node.class);
                this.charmapEncodeLookupNode__field9_ = target.getReference(14, Node.class);
                this.charmapEncodeLookupNode__field10_ = target.getReference(15, Node.class);
                this.charmapEncodeLookupNode__field11_ = target.getReference(16, Node.class);
                this.charmapEncodeLookupNode__field12_ = target.getReference(17, Node.class);
                this.getErrorHandlerNode__field1_ = target.getReference(18, Node.class);
                this.callEncodingErrorHandlerNode__field1_ = target.getReference(19, Node.class);
                this.callEncodingErrorHandlerNode__field2_ = target.getReference(20, Node.class);
                this.callEncodingErrorHandlerNode__field3_ = target.getReference(21, Node.class);
                this.callEncodingErrorHandlerNode__field4_ = target.getReference(22, Node.class);
                this.callEncodingErrorHandlerNode__field5_ = target.getReference(23, Node.class);
                this.callEncodingErrorHandlerNode__field6_ = target.getReference(24, Node.class);
                this.callEncodingErrorHandlerNode__field7_ = target.getReference(25, Node.class);
                this.callEncodingErrorHandlerNode__field8_ = target.getReference(26, Node.class);
                this.callEncodingErrorHandlerNode__field9_ = target.getReference(27, Node.class);
                this.appendBytesNode__field1_ = target.getReference(28, Node.class);
                this.appendBytesNode__field2_ = target.getReference(29, Node.class);
                this.appendBytesNode__field3_ = target.getReference(30, Object.class);
                this.charmapEncodeOutputNode__field1_ = target.getReference(31, Node.class);
                this.raiseEncodeException__field1_ = target.getReference(32, Node.class);
                this.raiseEncodeException__field2_ = target.getReference(33, Node.class);
                this.raiseEncodeException__field3_ = target.getReference(34, Node.class);
                this.raiseEncodeException__field4_ = target.getReference(35, Node.class);
                // castToTruffleStringNode_ gets bits 1-8 of state_0_. Bit 0 stays reserved for
                // this node's own active flag.
                this.castToTruffleStringNode_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(1, 8), castToTruffleStringNode__field1_, castToTruffleStringNode__field2_));
                // The lookup node receives two state slices, all of state_1_ and the low 10 bits
                // of state_2_, plus eleven reference fields.
                this.charmapEncodeLookupNode_ = CharmapEncodeLookupNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeLookupNode.class, state_1_.subUpdater(0, 32), state_2_.subUpdater(0, 10), charmapEncodeLookupNode__field2_, charmapEncodeLookupNode__field3_, charmapEncodeLookupNode__field4_, charmapEncodeLookupNode__field5_, charmapEncodeLookupNode__field6_, charmapEncodeLookupNode__field7_, charmapEncodeLookupNode__field8_, charmapEncodeLookupNode__field9_, charmapEncodeLookupNode__field10_, charmapEncodeLookupNode__field11_, charmapEncodeLookupNode__field12_));
                this.getErrorHandlerNode_ = ErrorHandlersFactory.GetErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetErrorHandlerNode.class, state_2_.subUpdater(10, 15), getErrorHandlerNode__field1_));
                this.callEncodingErrorHandlerNode_ = ErrorHandlersFactory.CallEncodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallEncodingErrorHandlerNode.class, state_0_.subUpdater(9, 10), callEncodingErrorHandlerNode__field1_, callEncodingErrorHandlerNode__field2_, callEncodingErrorHandlerNode__field3_, callEncodingErrorHandlerNode__field4_, callEncodingErrorHandlerNode__field5_, callEncodingErrorHandlerNode__field6_, callEncodingErrorHandlerNode__field7_, callEncodingErrorHandlerNode__field8_, callEncodingErrorHandlerNode__field9_));
                // The sub-ranges of state_0_ are not handed out in bit order: bits 19-22 go to
                // raiseEncodeException_ at the end of the constructor. The layout, not the
                // statement order, decides which bits each node owns.
                this.appendBytesNode_ = ByteArrayBuilderFactory.AppendBytesNodeGen.inline(InlineSupport.InlineTarget.create(ByteArrayBuilder.AppendBytesNode.class, state_0_.subUpdater(23, 2), appendBytesNode__field1_, appendBytesNode__field2_, appendBytesNode__field3_));
                this.charmapEncodeOutputNode_ = CharmapEncodeOutputNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeOutputNode.class, state_0_.subUpdater(25, 2), charmapEncodeOutputNode__field1_));
                this.raiseEncodeException_ = ErrorHandlersFactory.RaiseEncodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.RaiseEncodeException.class, state_0_.subUpdater(19, 4), raiseEncodeException__field1_, raiseEncodeException__field2_, raiseEncodeException__field3_, raiseEncodeException__field4_));
            }

            /**
             * Has a single specialization, doIt. The only thing that can fail on the fast path is
             * the active bit or one of the two cached TruffleString nodes being absent.
             */
            @Override
            int execute(VirtualFrame frameValue, Node inliningTarget, ErrorHandlers.ErrorHandlerCache errorHandlerCache, TruffleString encoding, int posStart, int posEnd, TruffleString ending, Object objects, ByteArrayBuilder tmpBytes) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, Node, ErrorHandlerCache, TruffleString, int, int, TruffleString, Object, ByteArrayBuilder, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, CharmapEncodeLookupNode, GetErrorHandlerNode, CallEncodingErrorHandlerNode, AppendBytesNode, CharmapEncodeOutputNode, RaiseEncodeException) */) {
                    TruffleString.CodePointLengthNode doIt_codePointLengthNodeValue_ = this.codePointLengthNode_.get(inliningTarget);
                    // The active bit is not enough on its own: both cached nodes are read back and
                    // checked for null. Any miss falls through to the slow path rather than
                    // passing null into doIt.
                    if (doIt_codePointLengthNodeValue_ != null) {
                        TruffleString.CodePointAtIndexNode doIt_codePointAtIndexNodeValue_ = this.codePointAtIndexNode_.get(inliningTarget);
                        if (doIt_codePointAtIndexNodeValue_ != null) {
                            // The check runs only with assertions on. It confirms that
                            // inliningTarget really owns the fields this instance was built for.
                            // Calling with a different node would read and write unrelated state.
                            assert (InlineSupport.validate(inliningTarget /* doIt Node */, state_0_, this.castToTruffleStringNode__field1_, this.castToTruffleStringNode__field2_, state_1_, state_2_, this.charmapEncodeLookupNode__field2_, this.charmapEncodeLookupNode__field3_, this.charmapEncodeLookupNode__field4_, this.charmapEncodeLookupNode__field5_, this.charmapEncodeLookupNode__field6_, this.charmapEncodeLookupNode__field7_, this.charmapEncodeLookupNode__field8_, this.charmapEncodeLookupNode__field9_, this.charmapEncodeLookupNode__field10_, this.charmapEncodeLookupNode__field11_, this.charmapEncodeLookupNode__field12_, state_2_, this.getErrorHandlerNode__field1_, state_0_, this.callEncodingErrorHandlerNode__field1_, this.callEncodingErrorHandlerNode__field2_, this.callEncodingErrorHandlerNode__field3_, this.callEncodingErrorHandlerNode__field4_, this.callEncodingErrorHandlerNode__field5_, this.callEncodingErrorHandlerNode__field6_, this.callEncodingErrorHandlerNode__field7_, this.callEncodingErrorHandlerNode__field8_, this.callEncodingErrorHandlerNode__field9_, state_0_, this.appendBytesNode__field1_, this.appendBytesNode__field2_, this.appendBytesNode__field3_, state_0_, this.charmapEncodeOutputNode__field1_, state_0_, this.raiseEncodeException__field1_, this.raiseEncodeException__field2_, this.raiseEncodeException__field3_, this.raiseEncodeException__field4_));
                            return CharmapNodes.CharmapEncodingErrorNode.doIt(frameValue, inliningTarget, errorHandlerCache, encoding, posStart, posEnd, ending, objects, tmpBytes, this.castToTruffleStringNode_, doIt_codePointLengthNodeValue_, doIt_codePointAtIndexNodeValue_, this.charmapEncodeLookupNode_, this.getErrorHandlerNode_, this.callEncodingErrorHandlerNode_, this.appendBytesNode_, this.charmapEncodeOutputNode_, this.raiseEncodeException_);
                        }
                    }
                }
                // A miss means this compiled code assumed a state that no longer holds. It is
                // invalidated so that specialization runs in the interpreter and the next
                // compilation sees the updated state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, errorHandlerCache, encoding, posStart, posEnd, ending, objects, tmpBytes);
            }

            /**
             * This method runs once per target in the common case. It sets up the two cached
             * TruffleString nodes and marks doIt active, then performs the same call as the fast
             * path so the first invocation also returns a result.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, ErrorHandlers.ErrorHandlerCache errorHandlerCache, TruffleString encoding, int posStart, int posEnd, TruffleString endingArg, Object origObj, ByteArrayBuilder tmpBytes) {
                int state_0 = state_0_.get(inliningTarget);
                // The nodes are inserted into inliningTarget, not into this object, because this
                // object is unadoptable. Each slow-path entry creates fresh nodes and overwrites
                // any references already stored.
                TruffleString.CodePointLengthNode codePointLengthNodeInt = inliningTarget.insert((TruffleString.CodePointLengthNode.create()));
                // create() must never yield null here. The fast path treats null as "not yet
                // initialized", so a null cache would send every call back to this slow path.
                Objects.requireNonNull(codePointLengthNodeInt, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new node's construction visible before its reference is
                // published. Another thread that reads a non-null reference on the fast path then
                // sees a fully built node.
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(inliningTarget, codePointLengthNodeInt);
                TruffleString.CodePointAtIndexNode codePointAtIndexNodeInt = inliningTarget.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNodeInt, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointAtIndexNode_.set(inliningTarget, codePointAtIndexNodeInt);
                // The active bit is stored after both references. There is no fence between the
                // last reference store and this one, which is why execute still null-checks each
                // reference instead of trusting the bit alone.
                state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, Node, ErrorHandlerCache, TruffleString, int, int, TruffleString, Object, ByteArrayBuilder, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, CharmapEncodeLookupNode, GetErrorHandlerNode, CallEncodingErrorHandlerNode, AppendBytesNode, CharmapEncodeOutputNode, RaiseEncodeException) */;
                state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget /* executeAndSpecialize Node */, state_0_, this.castToTruffleStringNode__field1_, this.castToTruffleStringNode__field2_, state_1_, state_2_, this.charmapEncodeLookupNode__field2_, this.charmapEncodeLookupNode__field3_, this.charmapEncodeLookupNode__field4_, this.charmapEncodeLookupNode__field5_, this.charmapEncodeLookupNode__field6_, this.charmapEncodeLookupNode__field7_, this.charmapEncodeLookupNode__field8_, this.charmapEncodeLookupNode__field9_, this.charmapEncodeLookupNode__field10_, this.charmapEncodeLookupNode__field11_, this.charmapEncodeLookupNode__field12_, state_2_, this.getErrorHandlerNode__field1_, state_0_, this.callEncodingErrorHandlerNode__field1_, this.callEncodingErrorHandlerNode__field2_, this.callEncodingErrorHandlerNode__field3_, this.callEncodingErrorHandlerNode__field4_, this.callEncodingErrorHandlerNode__field5_, this.callEncodingErrorHandlerNode__field6_, this.callEncodingErrorHandlerNode__field7_, this.callEncodingErrorHandlerNode__field8_, this.callEncodingErrorHandlerNode__field9_, state_0_, this.appendBytesNode__field1_, this.appendBytesNode__field2_, this.appendBytesNode__field3_, state_0_, this.charmapEncodeOutputNode__field1_, state_0_, this.raiseEncodeException__field1_, this.raiseEncodeException__field2_, this.raiseEncodeException__field3_, this.raiseEncodeException__field4_));
                // This uses the local node values, not a re-read of the fields, so the result does
                // not depend on when the stores become visible.
                return CharmapNodes.CharmapEncodingErrorNode.doIt(frameValue, inliningTarget, errorHandlerCache, encoding, posStart, posEnd, endingArg, origObj, tmpBytes, this.castToTruffleStringNode_, codePointLengthNodeInt, codePointAtIndexNodeInt, this.charmapEncodeLookupNode_, this.getErrorHandlerNode_, this.callEncodingErrorHandlerNode_, this.appendBytesNode_, this.charmapEncodeOutputNode_, this.raiseEncodeException_);
            }
        }
    }

}

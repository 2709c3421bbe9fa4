/*
 * Decodes an object with a given encoding and errors argument along one of two paths. doFast uses
 * a codecs DecodeNode plus a lazily created raise node and needs a frame. doWithCall goes through
 * PyObjectCallMethodObjArgs, whose nodes live in a WithCallData holder. The inlined variant keeps
 * three bits in the host node: bit 0 for fast, bit 1 for withCall, and bit 2 for the raise node.
 * Once withCall is enabled, fast is cleared and can never come back. The uncached variant always
 * takes the withCall path.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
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

@GeneratedBy(PyUnicodeDecode.class)
public final class PyUnicodeDecodeNodeGen {

    /**
     * Gives the inlined call node a state field inside WithCallData.withCallState; the constructor
     * hands it 10 bits starting at offset 0.
     */
    private static final InlineSupport.StateField WITH_CALL_STATE_UPDATER = InlineSupport.StateField.create(WithCallData.lookup(), "withCallState");
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyUnicodeDecode getUncached() {
        return UNCACHED;
    }

    /**
     * The caller must reserve 3 state bits and three node references, in order: the DecodeNode,
     * the raise node's child, and the WithCallData holder.
     */
    @NeverDefault
    public static PyUnicodeDecode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyUnicodeDecode.class)
    @DenyReplace
    private static final class WithCallData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withCallState;
        /**
         * The eleven slots hold the inlined call node's children; keeping them in the holder means
         * they exist only after withCall has been enabled.
         */
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField1;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField2;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField3;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField4;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField5;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField6;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField7;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField8;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField9;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField10;
        @InlineSupport.UnsafeAccessedField @Child private Node withCallCallNodeField11;

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyUnicodeDecode.class)
    @DenyReplace
    private static final class Uncached extends PyUnicodeDecode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object object, Object encoding, Object errors) {
            // Takes the withCall path every time, with an uncached call node, and ignores the
            // frame.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return doWithCall(inliningTarget, object, encoding, errors, PyObjectCallMethodObjArgs.getUncached());
        }

    }

    @GeneratedBy(PyUnicodeDecode.class)
    @DenyReplace
    private static final class Inlined extends PyUnicodeDecode implements UnadoptableNode {

        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<CodecsModuleBuiltins.DecodeNode> fastDecodeNode;
        private final InlineSupport.ReferenceField<Node> fastRaiseNodeField1;
        private final InlineSupport.ReferenceField<WithCallData> withCallCache;
        private final PRaiseNode.Lazy fastRaiseNode;
        private final PyObjectCallMethodObjArgs withCallCallNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyUnicodeDecode.class);
            // Bit 0 marks fast as active, bit 1 marks withCall, and bit 2 belongs to the raise
            // node below.
            this.state = target.getState(0, 3);
            this.fastDecodeNode = target.getReference(1, CodecsModuleBuiltins.DecodeNode.class);
            this.fastRaiseNodeField1 = target.getReference(2, Node.class);
            this.withCallCache = target.getReference(3, WithCallData.class);
            // The raise node lives directly in the host: it uses bit 2 of the host state and
            // reference slot 2, and it is not reset when fast is cleared.
            this.fastRaiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state.subUpdater(2, 1),
                            fastRaiseNodeField1));
            // This call node's state and children live in WithCallData, so it has to run with the
            // holder as its target, which is why doWithCall receives s1_.
            this.withCallCallNode = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WITH_CALL_STATE_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField1", Node.class), InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField2", Node.class),
                            InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField3", Node.class), InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField4", Node.class),
                            InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField5", Node.class), InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField6", Node.class),
                            InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField7", Node.class), InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField8", Node.class),
                            InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField9", Node.class), InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField10", Node.class),
                            InlineSupport.ReferenceField.create(WithCallData.lookup(), "withCallCallNodeField11", Node.class)));
        }

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object object, Object encoding, Object errors) {
            int state = this.state.get(inliningTarget);
            // When neither case bit is set, control goes straight to specialization.
            if ((state & 0b11) != 0 /* is-any-active fast, withCall */) {
                if ((state & 0b1) != 0 /* is-active fast */) {
                    CodecsModuleBuiltins.DecodeNode s0_ = fastDecodeNode.get(inliningTarget);
                    // doFast needs a VirtualFrame; with a null frame or no DecodeNode, control
                    // falls through to withCall or to respecialization.
                    if (s0_ != null && frame != null) {
                        // Checks in assertion mode that the raise node's state and reference
                        // fields belong to this inliningTarget.
                        assert InlineSupport.validate(inliningTarget, this.state, fastRaiseNodeField1);
                        return PyUnicodeDecode.doFast((VirtualFrame) frame, inliningTarget, object, encoding, errors, s0_, this.fastRaiseNode);
                    }
                }
                if ((state & 0b10) != 0 /* is-active withCall */) {
                    WithCallData s1_ = withCallCache.get(inliningTarget);
                    if (s1_ != null) {
                        return PyUnicodeDecode.doWithCall(s1_, object, encoding, errors, this.withCallCallNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, object, encoding, errors);
        }

        private Object executeAndSpecialize(Frame frame, Node inliningTarget, Object object, Object encoding, Object errors) {
            int state = this.state.get(inliningTarget);
            // Fast is chosen only while withCall has never been enabled and a frame is present.
            // Example: a first call with a null frame sets state to 0b10, and later calls that do
            // have frames still take withCall.
            if ((state & 0b10) == 0 /* is-not withCall(...) */ && frame != null) {
                CodecsModuleBuiltins.DecodeNode decodeNode0__ = inliningTarget.insert(CodecsModuleBuiltinsFactory.DecodeNodeFactory.create());
                Objects.requireNonNull(decodeNode0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the fully built DecodeNode visible before its reference is published
                // through fastDecodeNode.
                VarHandle.storeStoreFence();
                fastDecodeNode.set(inliningTarget, decodeNode0__);
                state = state | 0b1 /* add-active fast */;
                this.state.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, this.state, fastRaiseNodeField1);
                return PyUnicodeDecode.doFast((VirtualFrame) frame, inliningTarget, object, encoding, errors, decodeNode0__, this.fastRaiseNode);
            }
            // Any call that reaches this point switches the node to withCall, whether the reason
            // was a null frame or withCall already being active.
            WithCallData s1_ = inliningTarget.insert(new WithCallData());
            VarHandle.storeStoreFence();
            withCallCache.set(inliningTarget, s1_);
            // Dropping the DecodeNode and clearing bit 0 excludes fast from then on. Masking with
            // ~0b1 clears only that bit, so the raise node's bit 2 survives; for example, state
            // 0b101 becomes 0b110.
            fastDecodeNode.set(inliningTarget, null);
            state = state & (~0b1) /* is-not-active fast */;
            state = state | 0b10 /* add-active withCall */;
            this.state.set(inliningTarget, state);
            return PyUnicodeDecode.doWithCall(s1_, object, encoding, errors, this.withCallCallNode);
        }

    }
}

/*
 * Implements PyUnicodeReadCharNode.execute(inliningTarget, string, index) in two ways, and both
 * hand the work to PyUnicodeReadCharNode.doGeneric along with a cast-to-TruffleString node,
 * code-point length and code-point-at-index nodes, and a lazy raise node. The inlined form keeps
 * its state bits and child nodes in fields of the host node (inliningTarget) rather than in
 * itself. Its first call goes through executeAndSpecialize, which creates the two TruffleString
 * nodes, publishes them and sets state bit 0. Later calls take the fast path. The uncached form is
 * one stateless shared instance.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyUnicodeReadCharNode.class)
public final class PyUnicodeReadCharNodeGen {
    /**
     * One shared instance serves every caller, which works because Uncached holds no fields.
     */
    private static final PyUnicodeReadCharNodeGen.Uncached UNCACHED = new PyUnicodeReadCharNodeGen.Uncached();

    @NeverDefault
    public static PyUnicodeReadCharNode getUncached() {
        return UNCACHED;
    }

    /**
     * The target must supply one 10-bit state field and then five reference fields, in the order
     * the Inlined constructor reads them: two for the cast node, one each for the length and
     * at-index nodes, and one for the raise node.
     */
    @NeverDefault
    public static PyUnicodeReadCharNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(
                    type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type =
                    Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type =
                    Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new PyUnicodeReadCharNodeGen.Inlined(target);
    }

    /**
     * Is never adopted into a tree itself, so one instance can serve many hosts, with all per-host
     * data read through inliningTarget.
     */
    @GeneratedBy(PyUnicodeReadCharNode.class)
    @DenyReplace
    private static final class Inlined extends PyUnicodeReadCharNode implements UnadoptableNode {

        /**
         * Bit 0 marks doGeneric as active, bits 1 to 8 belong to the inlined cast node, and bit 9
         * belongs to the lazy raise node.
         */
        private final InlineSupport.StateField f0_;
        private final InlineSupport.ReferenceField<Node> castToStringNodeRef1_;
        private final InlineSupport.ReferenceField<Node> castToStringNodeRef2_;
        private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNodeRef_;
        private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNodeRef_;
        private final InlineSupport.ReferenceField<Node> raiseNodeRef_;
        private final CastToTruffleStringNode castToStringNode;
        private final PRaiseNode.Lazy raiseNode;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyUnicodeReadCharNode.class);
            this.f0_ = inlineTarget.getState(0, 10);
            this.castToStringNodeRef1_ = inlineTarget.getReference(1, Node.class);
            this.castToStringNodeRef2_ = inlineTarget.getReference(2, Node.class);
            this.codePointLengthNodeRef_ = inlineTarget.getReference(3, TruffleString.CodePointLengthNode.class);
            this.codePointAtIndexNodeRef_ = inlineTarget.getReference(4, TruffleString.CodePointAtIndexNode.class);
            this.raiseNodeRef_ = inlineTarget.getReference(5, Node.class);
            // subUpdater(1, 8) hands the cast node eight bits starting at bit 1, so bits 1 to 8
            // are its own and bit 0 stays free for this node.
            this.castToStringNode = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, this.f0_.subUpdater(1, 8), this.castToStringNodeRef1_, this.castToStringNodeRef2_));
            // The raise node takes the single bit 9, giving 1 + 8 + 1 = 10 bits, which matches the
            // 10 bits the inline target requires.
            this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.f0_.subUpdater(9, 1), this.raiseNodeRef_));
        }

        @Override
        public int execute(Node inliningTarget, Object string, long index) {
            // State is read per host, so one Inlined instance may be specialized for one host and
            // not yet for another.
            int state_0 = this.f0_.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Node, Object, long, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, Lazy) */) {
                TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNodeRef_.get(inliningTarget);
                // Both references are read and null-checked separately. If either one is not yet
                // visible, the call falls through to specialization instead of passing null to
                // doGeneric.
                if (codePointLengthNode__ != null) {
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNodeRef_.get(inliningTarget);
                    if (codePointAtIndexNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, this.f0_, this.castToStringNodeRef1_, this.castToStringNodeRef2_, this.f0_, this.raiseNodeRef_);
                        return PyUnicodeReadCharNode.doGeneric(inliningTarget, string, index, this.castToStringNode, codePointLengthNode__, codePointAtIndexNode__, this.raiseNode);
                    }
                }
            }
            // Specializing changes the host's state, so any compiled code that assumed the old
            // state is invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, string, index);
        }

        private int executeAndSpecialize(Node inliningTarget, Object string, long index) {
            int state_0 = this.f0_.get(inliningTarget);
            // insert adopts the new node as a child of the host, not of this unadoptable node.
            TruffleString.CodePointLengthNode codePointLengthNode__ = inliningTarget.insert((TruffleString.CodePointLengthNode.create()));
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes sure the node's construction is visible before its reference is
            // published. A thread that sees the non-null reference on the fast path then sees a
            // fully built node.
            VarHandle.storeStoreFence();
            this.codePointLengthNodeRef_.set(inliningTarget, codePointLengthNode__);
            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = inliningTarget.insert((TruffleString.CodePointAtIndexNode.create()));
            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointAtIndexNodeRef_.set(inliningTarget, codePointAtIndexNode__);
            // Bit 0 is set only after both references are stored, so the fast path's checks
            // normally pass on the next call.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Node, Object, long, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, Lazy) */;
            this.f0_.set(inliningTarget, state_0);
            assert InlineSupport.validate(inliningTarget, this.f0_, this.castToStringNodeRef1_, this.castToStringNodeRef2_, this.f0_, this.raiseNodeRef_);
            return PyUnicodeReadCharNode.doGeneric(inliningTarget, string, index, this.castToStringNode, codePointLengthNode__, codePointAtIndexNode__, this.raiseNode);
        }

    }

    @GeneratedBy(PyUnicodeReadCharNode.class)
    @DenyReplace
    private static final class Uncached extends PyUnicodeReadCharNode implements UnadoptableNode {

        /**
         * TruffleBoundary keeps this path out of partial evaluation. Every helper is the uncached
         * variant, so no state is kept between calls.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public int execute(Node inliningTarget, Object string, long index) {
            return PyUnicodeReadCharNode.doGeneric(inliningTarget, string, index, CastToTruffleStringNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached(), PRaiseNode.Lazy.getUncached());
        }

    }

}

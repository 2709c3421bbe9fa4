/*
 * Supplies the concrete node classes behind the HPy member-access nodes, each built only through
 * its static create method, which passes any arguments on to the superclass constructor. The
 * bad-descriptor and read-only member nodes call doGeneric with a raise node that they create on
 * first execution. The read and write member nodes and the float-to-double node pass themselves as
 * the inlining target, together with a shared inlined helper node, to the superclass doGeneric.
 * These inlined helpers keep their per-node data in this node's state_0_ bits and Node fields,
 * which they reach through handles looked up by field name.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy;

import com.oracle.graal.python.builtins.objects.cext.common.CExtAsPythonObjectNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyMemberAccessNodes.class)
public final class GraalHPyMemberAccessNodesFactory {

    @GeneratedBy(GraalHPyMemberAccessNodes.HPyBadMemberDescrNode.class)
    protected static final class HPyBadMemberDescrNodeGen extends GraalHPyMemberAccessNodes.HPyBadMemberDescrNode {

        /**
         * Bit 0 is set only after raiseNode_ is installed, so zero means execute must specialize
         * first; being compilation-final, compiled code treats it as a constant, which is why
         * changing it must invalidate.
         */
        @CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNode_;

        private HPyBadMemberDescrNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
            int state_0 = state_0_;
            // The fast path needs both a nonzero state and a non-null child; if either check
            // fails, control falls through to specialization.
            if (state_0 != 0) {
                PRaiseNode raiseNodeValue_ = raiseNode_;
                if (raiseNodeValue_ != null) {
                    return GraalHPyMemberAccessNodes.HPyBadMemberDescrNode.doGeneric(selfValue, valueValue, raiseNodeValue_);
                }
            }
            // The state is about to change, so compiled code that assumed the old state is
            // invalidated and the rest runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(selfValue, valueValue);
        }

        private Object executeAndSpecialize(Object selfValue, Object valueValue) {
            int state_0 = state_0_;
            // insert adopts the new raise node as a child of this node, so it becomes part of the
            // tree.
            PRaiseNode raiseNodeValue_ = this.insert((PRaiseNode.create()));
            // A null here would be indistinguishable from the uninitialized raiseNode_ that
            // execute checks for, so a null cache value is rejected outright.
            Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the stores that built the raise node before the store that publishes it in
            // raiseNode_, so a reader that sees the reference sees a fully built node.
            VarHandle.storeStoreFence();
            raiseNode_ = raiseNodeValue_;
            // For example, a state of 0 becomes 0b1, so the next call takes the fast path in
            // execute.
            state_0 = state_0 | 0b1 /* add-implemented-state */;
            state_0_ = state_0;
            return GraalHPyMemberAccessNodes.HPyBadMemberDescrNode.doGeneric(selfValue, valueValue, raiseNodeValue_);
        }

        @NeverDefault
        public static GraalHPyMemberAccessNodes.HPyBadMemberDescrNode create() {
            return new HPyBadMemberDescrNodeGen();
        }

    }
    @GeneratedBy(GraalHPyMemberAccessNodes.HPyReadOnlyMemberNode.class)
    protected static final class HPyReadOnlyMemberNodeGen extends GraalHPyMemberAccessNodes.HPyReadOnlyMemberNode {

        @CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNode_;

        /**
         * propertyName goes to the superclass; the only other per-node data is the state and the
         * raise node.
         */
        private HPyReadOnlyMemberNodeGen(TruffleString propertyName) {
            super(propertyName);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                PRaiseNode raiseNodeValue_ = raiseNode_;
                if (raiseNodeValue_ != null) {
                    // Unlike the bad-descriptor node, this calls the inherited instance doGeneric,
                    // which can use the node's propertyName.
                    return doGeneric(selfValue, valueValue, raiseNodeValue_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(selfValue, valueValue);
        }

        private Object executeAndSpecialize(Object selfValue, Object valueValue) {
            int state_0 = state_0_;
            PRaiseNode raiseNodeValue_ = this.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            raiseNode_ = raiseNodeValue_;
            state_0 = state_0 | 0b1 /* add-implemented-state */;
            state_0_ = state_0;
            return doGeneric(selfValue, valueValue, raiseNodeValue_);
        }

        @NeverDefault
        public static GraalHPyMemberAccessNodes.HPyReadOnlyMemberNode create(TruffleString propertyName) {
            return new HPyReadOnlyMemberNodeGen(propertyName);
        }

    }
    @GeneratedBy(GraalHPyMemberAccessNodes.HPyReadMemberNode.class)
    protected static final class HPyReadMemberNodeGen extends GraalHPyMemberAccessNodes.HPyReadMemberNode {

        /**
         * The handle is resolved by the field name string when the class initializes, so renaming
         * state_0_ without updating the string breaks that lookup.
         */
        private static final StateField STATE_0_HPyReadMemberNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One static inlined raise node serves every instance; it owns bit 0 of state_0_ (offset
         * 0, length 1) and keeps its node in raiseNode__field1_, so each node's own data stays in
         * its fields.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline((InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_HPyReadMemberNode_UPDATER.subUpdater(0, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class))));

        /**
         * Its bits belong to the inlined raise node, which reads and writes them through the
         * updater; this class never reads them directly.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private HPyReadMemberNodeGen(int offset, int type, CExtAsPythonObjectNode asPythonObjectNode) {
            super(offset, type, asPythonObjectNode);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object nativePointer) {
            // Passing this as the inlining target tells the shared inlined node which instance's
            // fields to use.
            Node inliningTarget = this;
            return doGeneric(frameValue, nativePointer, inliningTarget, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static GraalHPyMemberAccessNodes.HPyReadMemberNode create(int offset, int type, CExtAsPythonObjectNode asPythonObjectNode) {
            return new HPyReadMemberNodeGen(offset, type, asPythonObjectNode);
        }

    }
    @GeneratedBy(GraalHPyMemberAccessNodes.PyFloatAsDoubleCachedNode.class)
    static final class PyFloatAsDoubleCachedNodeGen extends GraalHPyMemberAccessNodes.PyFloatAsDoubleCachedNode {

        private static final StateField STATE_0_PyFloatAsDoubleCachedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined float conversion owns seven bits of state_0_ (offset 0, length 7) and two
         * Node reference fields, all named by string like the state handle.
         */
        private static final PyFloatAsDoubleNode INLINED_PY_FLOAT_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_PyFloatAsDoubleCachedNode_UPDATER.subUpdater(0, 7), ReferenceField.create(MethodHandles.lookup(), "pyFloatAsDoubleNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyFloatAsDoubleNode__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node pyFloatAsDoubleNode__field1_;
        @Child @UnsafeAccessedField private Node pyFloatAsDoubleNode__field2_;

        private PyFloatAsDoubleCachedNodeGen() {
        }

        @Override
        public double execute(VirtualFrame frameValue, Object valueValue) {
            Node inliningTarget = this;
            // The result comes back as a primitive double, with no boxing on this path.
            return doGeneric(frameValue, valueValue, inliningTarget, INLINED_PY_FLOAT_AS_DOUBLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyMemberAccessNodes.PyFloatAsDoubleCachedNode create() {
            return new PyFloatAsDoubleCachedNodeGen();
        }

    }
    @GeneratedBy(GraalHPyMemberAccessNodes.HPyWriteMemberNode.class)
    protected static final class HPyWriteMemberNodeGen extends GraalHPyMemberAccessNodes.HPyWriteMemberNode {

        private static final StateField STATE_0_HPyWriteMemberNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Uses the same layout as the read node: bit 0 of state_0_ plus one Node field for the
         * lazy raise node.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline((InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_HPyWriteMemberNode_UPDATER.subUpdater(0, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class))));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * The parameters come in the order type, offset, which is the reverse of
         * HPyReadMemberNodeGen's offset, type.
         */
        private HPyWriteMemberNodeGen(int type, int offset) {
            super(type, offset);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object nativePointer, Object value) {
            Node inliningTarget = this;
            return doGeneric(frameValue, nativePointer, value, inliningTarget, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static GraalHPyMemberAccessNodes.HPyWriteMemberNode create(int type, int offset) {
            return new HPyWriteMemberNodeGen(type, offset);
        }

    }
}

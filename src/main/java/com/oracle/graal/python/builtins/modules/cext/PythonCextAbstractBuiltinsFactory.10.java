package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PyIter_Next.class)
    static final class PyIter_NextNodeGen extends PythonCextAbstractBuiltins.PyIter_Next {

        /**
         * This is the shared handle on state_0_ that the inlined profile slices its bits from.
         */
        private static final InlineSupport.StateField STATE_0_PyIter_Next_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private BuiltinFunctions.NextNode nextNode_;
        /**
         * These fields belong to the inlined profile and are reached only through its reference
         * fields, never directly.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field2_;

        private PyIter_NextNodeGen() {
        }

        @Override
        public Object execute(Object iterator) {
            // The local copy makes the active test and the later branches see one consistent
            // value.
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active check(Object, Node, NextNode, IsBuiltinObjectProfile) */) {
                BuiltinFunctions.NextNode nextNode__ = this.nextNode_;
                // The null test is needed even when bit 0 is set, because the field and the bit
                // are not published atomically together.
                if (nextNode__ != null) {
                    return check(iterator, this, nextNode__, INLINED_IS_CLASS_PROFILE_);
                }
            }
            // state_0_ is compilation-final, so compiled code must be invalidated before the slow
            // path changes it. Otherwise the compiled fast path would keep its old view.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(iterator);
        }

        /**
         * The inlined profile keeps its state in bits 1 to 22 of state_0_ (offset 1, length 22)
         * and its nodes in the two isClassProfile fields. Bit 0 must never be handed to it,
         * because that bit marks check as active.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, PyIter_NextNodeGen.STATE_0_PyIter_Next_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field2_", Node.class)));

        /**
         * This path installs a new child on every call. If two threads race here, the later insert
         * replaces the earlier one, and both still return a result.
         */
        private Object executeAndSpecialize(Object iterator) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The inlined nodes store their data in this node's fields, so they must always be
            // given this node as their target.
            inliningTarget__ = this;
            BuiltinFunctions.NextNode nextNode__ = this.insert((BuiltinFunctionsFactory.NextNodeFactory.create()));
            // A null here would leave the fast path failing its null test on every call and
            // specializing again each time.
            Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built child visible before its reference is stored, so
            // another thread reading the field never sees a partly built node.
            VarHandle.storeStoreFence();
            // The field is written before the state bit. A thread that sees the bit but still
            // reads null here falls back to the slow path instead of calling with a null node.
            this.nextNode_ = nextNode__;
            state_0 = state_0 | 0b1 /* add-active check(Object, Node, NextNode, IsBuiltinObjectProfile) */;
            state_0_ = state_0;
            return check(iterator, inliningTarget__, nextNode__, INLINED_IS_CLASS_PROFILE_);
        }

        /**
         * This never returns null. Each call gives a fresh, uninitialized node whose first execute
         * goes through the slow path.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.PyIter_Next create() {
            return new PyIter_NextNodeGen();
        }

    }
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleIter_Send.class)
    static final class PyTruffleIter_SendNodeGen extends PythonCextAbstractBuiltins.PyTruffleIter_Send {

        /**
         * There are two state words because the three inlined nodes need more bits than one int
         * can hold.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleIter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyTruffleIter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field11_;
        /**
         * A null here, together with a cleared bit 0, means send has not yet been specialized.
         */
        @Node.Child private GetNextNode getNextNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field2_;

        private PyTruffleIter_SendNodeGen() {
        }

        @Override
        public Object execute(Object iterator, Object value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active send(Object, Object, Node, PyIterCheckNode, PyObjectCallMethodObjArgs, GetNextNode, IsBuiltinObjectProfile) */) {
                GetNextNode getNextNode__ = this.getNextNode_;
                if (getNextNode__ != null) {
                    return send(iterator, value, this, INLINED_PYITER_CHECK_, INLINED_CALL_METHOD_NODE_, getNextNode__, INLINED_IS_CLASS_PROFILE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(iterator, value);
        }

        /**
         * The iterator check takes bits 1 to 25 of state_0_ (offset 1, length 25). Bit 0 stays
         * reserved as the flag for the active specialization.
         */
        private static final PyIterCheckNode INLINED_PYITER_CHECK_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class, PyTruffleIter_SendNodeGen.STATE_0_PyTruffleIter_Send_UPDATER.subUpdater(1, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field3_", Node.class)));
        /**
         * The method-call node keeps its state in bits 0 to 9 of state_1_ and in eleven child
         * fields. The field names given here as strings must match the declared fields exactly, or
         * the lookup fails when the class is initialized.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_NODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, PyTruffleIter_SendNodeGen.STATE_1_PyTruffleIter_Send_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field11_", Node.class)));
        /**
         * The class profile takes bits 10 to 31 of state_1_ (offset 10, length 22, and 10 + 22 =
         * 32). This leaves state_1_ with no free bits, so any further inlined state has to go into
         * state_0_ or a new field.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, PyTruffleIter_SendNodeGen.STATE_1_PyTruffleIter_Send_UPDATER.subUpdater(10, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field2_", Node.class)));

        private Object executeAndSpecialize(Object iterator, Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // This is the only cached node stored directly. The other three are inlined into this
            // node's fields.
            GetNextNode getNextNode__ = this.insert((GetNextNode.create()));
            Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getNextNode_ = getNextNode__;
            state_0 = state_0 | 0b1 /* add-active send(Object, Object, Node, PyIterCheckNode, PyObjectCallMethodObjArgs, GetNextNode, IsBuiltinObjectProfile) */;
            state_0_ = state_0;
            return send(iterator, value, inliningTarget__, INLINED_PYITER_CHECK_, INLINED_CALL_METHOD_NODE_, getNextNode__, INLINED_IS_CLASS_PROFILE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleIter_Send create() {
            return new PyTruffleIter_SendNodeGen();
        }

    }
    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_GetDoc.class)
    static final class PyObject_GetDocNodeGen extends PythonCextAbstractBuiltins.PyObject_GetDoc {

        private static final InlineSupport.StateField STATE_0_PyObject_GetDoc_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
        /**
         * A null here means get has not been specialized. The fast path relies on this to route
         * the first call through executeAndSpecialize.
         */
        @Node.Child private CExtNodes.AsCharPointerNode asCharPointerNode_;

        private PyObject_GetDocNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active get(Object, Node, PyObjectLookupAttr, AsCharPointerNode) */) {
                CExtNodes.AsCharPointerNode asCharPointerNode__ = this.asCharPointerNode_;
                if (asCharPointerNode__ != null) {
                    return get(object, this, INLINED_LOOKUP_ATTR_, asCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * Attribute lookup uses bits 1 to 5 of state_0_ (offset 1, length 5) plus the eight
         * lookupAttr fields. Bit 0 remains the active flag for get.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, PyObject_GetDocNodeGen.STATE_0_PyObject_GetDoc_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));

        private Object executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CExtNodes.AsCharPointerNode asCharPointerNode__ = this.insert((CExtNodesFactory.AsCharPointerNodeGen.create()));
            Objects.requireNonNull(asCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asCharPointerNode_ = asCharPointerNode__;
            state_0 = state_0 | 0b1 /* add-active get(Object, Node, PyObjectLookupAttr, AsCharPointerNode) */;
            state_0_ = state_0;
            return get(object, inliningTarget__, INLINED_LOOKUP_ATTR_, asCharPointerNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_GetDoc create() {
            return new PyObject_GetDocNodeGen();
        }

    }
}

package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject.class)
    static final class PyUnicode_FromEncodedObjectNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject {

        /**
         * A single int holds the state of every inlined profile and of the decode node; each one
         * owns a fixed bit range taken by subUpdater(offset, width).
         */
        private static final InlineSupport.StateField STATE_0_PyUnicode_FromEncodedObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0 to 1 belong to the encoding class profile and bits 2 to 3 to the errors class
         * profile; each also keeps the class it saw in its own reference field.
         */
        private static final InlinedExactClassProfile INLINED_ENCODING_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodingProfile__field1_", Class.class)));
        private static final InlinedExactClassProfile INLINED_ERRORS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorsProfile__field1_", Class.class)));
        /**
         * Bits 4 to 5 back the null condition profile, and the decode node takes the ten bits from
         * 6 to 15, so none of the ranges overlap.
         */
        private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(4, 2)));
        /**
         * The decode node keeps its child nodes in six reference fields owned by this node instead
         * of in a separate child object.
         */
        private static final PyUnicodeFromEncodedObject INLINED_DECODE_NODE_ = PyUnicodeFromEncodedObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(6, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field6_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> encodingProfile__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> errorsProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field6_;

        private PyUnicode_FromEncodedObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            Node inliningTarget__ = this;
            // There is only one specialization, so execute always calls doGeneric with this node
            // as the inlining target and never moves to a new state.
            return PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_ENCODING_PROFILE_, INLINED_ERRORS_PROFILE_, INLINED_NULL_PROFILE_, INLINED_DECODE_NODE_);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject create() {
            return new PyUnicode_FromEncodedObjectNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern.class)
    static final class PyTruffleUnicode_LookupAndInternNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern {

        /**
         * Source Location: PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern.withPString(PString, Node, PyUnicodeCheckExactNode, CastToTruffleStringNode, IsInternedStringNode, InternStringNode, HashingStorageGetItem, HashingStorageSetItem, Lazy)
         */
        private static final InlineSupport.StateField WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(WithPStringData.lookup_(), "withPString_state_0_");
        /**
         * Each inlined node below gets its bit range from the shared updater and its own reference
         * fields in WithPStringData, found through that class's lookup.
         */
        private static final PyUnicodeCheckExactNode INLINED_WITH_P_STRING_UNICODE_CHECK_EXACT_NODE_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final CastToTruffleStringNode INLINED_WITH_P_STRING_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field2_", Node.class)));
        private static final StringNodes.IsInternedStringNode INLINED_WITH_P_STRING_IS_INTERNED_STRING_NODE_ = StringNodesFactory.IsInternedStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.IsInternedStringNode.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_isInternedStringNode__field1_", Node.class)));
        private static final StringNodes.InternStringNode INLINED_WITH_P_STRING_INTERN_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(12, 6), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_internNode__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_internNode__field2_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_WITH_P_STRING_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(18, 3), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_WITH_P_STRING_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(21, 6), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field5_", Node.class)));
        private static final PythonObjectFactory.Lazy INLINED_WITH_P_STRING_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_factory__field1_", Node.class)));

        /**
         * Bit 0b1 marks the PString case as active and bit 0b10 the nil or fallback case; both can
         * be set together, and zero means no input has been seen yet.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private WithPStringData withPString_cache;

        private PyTruffleUnicode_LookupAndInternNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            // The bit 0b1 means the PString case is active; while it is clear, a PString must not
            // take the fallback path, since that would skip creating its cached data and handle a
            // string as nil.
            if ((state_0 & 0b1) == 0 /* is-not arg0Value instanceof PString */ && (arg0Value instanceof PString)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-state_0 withPString(PString, Node, PyUnicodeCheckExactNode, CastToTruffleStringNode, IsInternedStringNode, InternStringNode, HashingStorageGetItem, HashingStorageSetItem, Lazy) */ && arg0Value instanceof PString) {
                    PString arg0Value_ = (PString) arg0Value;
                    WithPStringData s0_ = withPString_cache;
                    // The bit may be set while the cache is still unseen from this thread, so a
                    // null cache drops to the slow path instead of failing.
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        return withPString(arg0Value_, inliningTarget__, INLINED_WITH_P_STRING_UNICODE_CHECK_EXACT_NODE_, INLINED_WITH_P_STRING_CAST_, INLINED_WITH_P_STRING_IS_INTERNED_STRING_NODE_, INLINED_WITH_P_STRING_INTERN_NODE_, INLINED_WITH_P_STRING_GET_ITEM_, INLINED_WITH_P_STRING_SET_ITEM_, INLINED_WITH_P_STRING_FACTORY_);
                    }
                }
                // Anything that is not a PString ends in nil, and once the PString case is active
                // every PString is caught above, so this branch sees only other values.
                if ((state_0 & 0b10) != 0 /* is-state_0 nil(Object) || fallback(Object) */ && fallbackGuard_(state_0, arg0Value)) {
                    return nil(arg0Value);
                }
            }
            // Reaching here means the input matched no active case; compiled code is dropped so
            // the new state is included on the next compile.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * This runs in the interpreter after invalidation; it sets exactly one state bit for the
         * current input's kind and handles that input directly.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PString) {
                PString arg0Value_ = (PString) arg0Value;
                // insert adopts the new data node as a child of this node, so the inlined nodes
                // that use it as their inlining target sit inside the tree.
                WithPStringData s0_ = insert((new WithPStringData()));
                inliningTarget__ = s0_;
                // The fence makes sure the fields written while building the data node become
                // visible before the node is published in withPString_cache, so another thread
                // never sees a half-built cache.
                VarHandle.storeStoreFence();
                withPString_cache = s0_;
                state_0 = state_0 | 0b01 /* add-state_0 withPString(PString, Node, PyUnicodeCheckExactNode, CastToTruffleStringNode, IsInternedStringNode, InternStringNode, HashingStorageGetItem, HashingStorageSetItem, Lazy) */;
                // The state bit is written only after the cache field is set, so the fast path
                // never finds the bit without its data; it still checks for null at the use site.
                state_0_ = state_0;
                return withPString(arg0Value_, inliningTarget__, INLINED_WITH_P_STRING_UNICODE_CHECK_EXACT_NODE_, INLINED_WITH_P_STRING_CAST_, INLINED_WITH_P_STRING_IS_INTERNED_STRING_NODE_, INLINED_WITH_P_STRING_INTERN_NODE_, INLINED_WITH_P_STRING_GET_ITEM_, INLINED_WITH_P_STRING_SET_ITEM_, INLINED_WITH_P_STRING_FACTORY_);
            }
            // Once set, this bit stays, so the fast path accepts any later non-PString input
            // without coming back here.
            state_0 = state_0 | 0b10 /* add-state_0 nil(Object) || fallback(Object) */;
            state_0_ = state_0;
            return nil(arg0Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern create() {
            return new PyTruffleUnicode_LookupAndInternNodeGen();
        }

        @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern.class)
        @DenyReplace
        private static final class WithPStringData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withPString_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_isInternedStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_internNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_internNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_factory__field1_;

            WithPStringData() {
            }

            /**
             * The inlined nodes' field descriptors need a lookup that can reach this class's
             * private fields, so it has to come from inside the class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}

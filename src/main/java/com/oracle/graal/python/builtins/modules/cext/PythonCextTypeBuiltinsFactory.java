/*
 * Holds the node classes for the C-API type builtins declared in PythonCextTypeBuiltins. Each
 * subclass overrides execute, which reads a cached state int and checks the argument types; on a
 * hit it calls the matching specialization method of its parent. On a miss it leaves compiled code
 * via transferToInterpreterAndInvalidate and calls executeAndSpecialize, which creates cached
 * child nodes, publishes them, sets a state bit and then runs the specialization. Helper nodes are
 * either ordinary @Child fields or inlined nodes whose state occupies bit ranges of the owner's
 * state int and whose children sit in reserved reference fields. NewClassMethodNode and
 * CreateGetSetNode exist only in inline form, embedded by the AddFunctionToType and AddGetSet
 * nodes.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltins.PromoteBorrowedValue;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltins.PyObjectSetAttrNode;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltinsFactory.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.CreateGetSetNode;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.NewClassMethodNode;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.PyTruffleType_AddFunctionToType;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.PyTruffleType_AddGetSet;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.PyTruffleType_AddMember;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.PyTruffleType_AddSlot;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.PyTruffleType_IsSubtype;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.PyTruffle_Compute_Mro;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.PyTruffle_NewTypeDict;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.PyTruffle_Trace_Type;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.PyTruffle_Type_Modified;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins._PyType_Lookup;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.CreateFunctionNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory.CreateFunctionNodeGen;
import com.oracle.graal.python.builtins.objects.cext.common.CExtContext;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadObjectNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.GetSetDescriptor;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetMroStorageNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetMroStorageNodeGen;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetDefault;
import com.oracle.graal.python.lib.PyDictSetDefaultNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr.WriteNode;
import com.oracle.graal.python.nodes.HiddenAttrFactory.WriteNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.DynamicObjectLibrary;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextTypeBuiltins.class)
public final class PythonCextTypeBuiltinsFactory {

    /**
     * Library factories are resolved once per class. The lookup node takes a dispatched
     * DynamicObjectLibrary from the first factory. The trace and getset nodes take either cached
     * or uncached InteropLibrary instances from the second.
     */
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY_ = LibraryFactory.resolve(DynamicObjectLibrary.class);
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Node for _PyType_Lookup with the single specialization doGeneric. Bit 0 of state_0_ marks it
     * active, and bits 1 to 30 belong to the five inlined helpers. Because doGeneric has no
     * guards, the first call always activates it, and after that only a null child sends a call
     * back to the slow path.
     */
    @GeneratedBy(PythonCextTypeBuiltins._PyType_Lookup.class)
    static final class _PyType_LookupNodeGen extends _PyType_Lookup {

        /**
         * Splits state_0_ into disjoint ranges: bit 0 for doGeneric, then bits 1-8 for the string
         * cast, 9-16 for the MRO storage node, 17-21 for PromoteBorrowedValue, 22-27 for the dict
         * get and 28-30 for the dict set. Each offset equals the previous offset plus its width,
         * so widening one range means shifting every later one, or two helpers would overwrite
         * each other's bits.
         */
        private static final StateField STATE_0__PyType_Lookup_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined helpers are static and shared by every instance of this node. Each call
         * passes this node as inliningTarget, so the helper reads and writes its state bits and
         * its child references in the named fields of that particular instance.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class,
                        STATE_0__PyType_Lookup_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
        private static final GetMroStorageNode INLINED_GET_MRO_STORAGE_NODE_ = GetMroStorageNodeGen.inline(InlineTarget.create(GetMroStorageNode.class, STATE_0__PyType_Lookup_UPDATER.subUpdater(9, 8),
                        ReferenceField.create(MethodHandles.lookup(), "getMroStorageNode__field1_", Node.class)));
        private static final PromoteBorrowedValue INLINED_PROMOTE_BORROWED_VALUE_ = PromoteBorrowedValueNodeGen.inline(InlineTarget.create(PromoteBorrowedValue.class,
                        STATE_0__PyType_Lookup_UPDATER.subUpdater(17, 5), ReferenceField.create(MethodHandles.lookup(), "promoteBorrowedValue__field1_", Node.class)));
        private static final PyDictGetItem INLINED_GET_ITEM_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class,
                        STATE_0__PyType_Lookup_UPDATER.subUpdater(22, 6), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
        private static final PyDictSetItem INLINED_SET_ITEM_ = PyDictSetItemNodeGen.inline(InlineTarget.create(PyDictSetItem.class,
                        STATE_0__PyType_Lookup_UPDATER.subUpdater(28, 3), ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class),
                        IntField.create(MethodHandles.lookup(), "setItem__field2_"), IntField.create(MethodHandles.lookup(), "setItem__field3_")));

        /**
         * Compilation-final, so compiled code treats the current bits as constants and is
         * invalidated when they change during specialization.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Child @UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Child @UnsafeAccessedField private Node getMroStorageNode__field1_;
        @Child @UnsafeAccessedField private Node promoteBorrowedValue__field1_;
        /**
         * These three children are created lazily on the first call and stay null until then. The
         * fast path treats null as "not yet specialized".
         */
        @Child
        private CStructAccess.ReadObjectNode getNativeDict_;
        @Child
        private GetDictIfExistsNode getDictIfExistsNode_;
        /**
         * A dispatched library created with a limit of 3, so it caches up to three receiver kinds
         * before going generic.
         */
        @Child
        private DynamicObjectLibrary dylib_;
        @Child @UnsafeAccessedField private Node getItem__field1_;
        @Child @UnsafeAccessedField private Node getItem__field2_;
        @Child @UnsafeAccessedField private Node getItem__field3_;
        @Child @UnsafeAccessedField private Node setItem__field1_;
        @CompilationFinal @UnsafeAccessedField private int setItem__field2_;
        @CompilationFinal @UnsafeAccessedField private int setItem__field3_;

        private _PyType_LookupNodeGen() {
        }

        /**
         * Fast path: doGeneric runs only when bit 0 is set and all three lazily created children
         * are non-null. Each child is read once into a local, so the value that was tested is the
         * value passed on, even if another thread is specializing concurrently.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                    ReadObjectNode getNativeDict__ = this.getNativeDict_;
                    if (getNativeDict__ != null) {
                        GetDictIfExistsNode getDictIfExistsNode__ = this.getDictIfExistsNode_;
                        if (getDictIfExistsNode__ != null) {
                            DynamicObjectLibrary dylib__ = this.dylib_;
                            if (dylib__ != null) {
                                Node inliningTarget__ = this;
                                return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_GET_MRO_STORAGE_NODE_, INLINED_PROMOTE_BORROWED_VALUE_, getNativeDict__, getDictIfExistsNode__, dylib__, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                            }
                        }
                    }
                }
            }
            // Any miss discards compiled code for this node and specializes in the interpreter;
            // the next call can take the fast path again.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Installs the three children in order. Each store is preceded by a storeStoreFence, so a
         * thread that sees a non-null field also sees the fully built child. The state bit is
         * written last, after all children are in place.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = this;
            ReadObjectNode getNativeDict__ = this.insert(CStructAccessFactory.ReadObjectNodeGen.create());
            // Rejecting null here matters because the fast path uses null to mean "uninitialized".
            // A null child would send every later call back through specialization.
            Objects.requireNonNull(getNativeDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getNativeDict_ = getNativeDict__;
            GetDictIfExistsNode getDictIfExistsNode__ = this.insert(GetDictIfExistsNodeGen.create());
            Objects.requireNonNull(getDictIfExistsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getDictIfExistsNode_ = getDictIfExistsNode__;
            DynamicObjectLibrary dylib__ = this.insert(DYNAMIC_OBJECT_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(dylib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.dylib_ = dylib__;
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_GET_MRO_STORAGE_NODE_, INLINED_PROMOTE_BORROWED_VALUE_, getNativeDict__, getDictIfExistsNode__, dylib__, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
        }

        /**
         * The only way to get an instance; the constructor is private and the node starts with
         * state 0.
         */
        @NeverDefault
        public static _PyType_Lookup create() {
            return new _PyType_LookupNodeGen();
        }

    }

    /**
     * Node for PyTruffleType_IsSubtype with one cached IsSubtypeNode. Only bit 0 is ever set, so
     * any non-zero state means doGeneric is active.
     */
    @GeneratedBy(PythonCextTypeBuiltins.PyTruffleType_IsSubtype.class)
    static final class PyTruffleType_IsSubtypeNodeGen extends PyTruffleType_IsSubtype {

        @CompilationFinal private int state_0_;
        @Child
        private IsSubtypeNode isSubtypeNode_;

        private PyTruffleType_IsSubtypeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric */) {
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                    if (isSubtypeNode__ != null) {
                        return PyTruffleType_IsSubtype.doGeneric(arg0Value, arg1Value, isSubtypeNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * The slow path returns int, so doGeneric yields a primitive result that execute boxes
         * into an Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The child is created before the state bit is set and is published behind a fence,
            // matching the null check the fast path performs.
            IsSubtypeNode isSubtypeNode__ = this.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isSubtypeNode_ = isSubtypeNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return PyTruffleType_IsSubtype.doGeneric(arg0Value, arg1Value, isSubtypeNode__);
        }

        @NeverDefault
        public static PyTruffleType_IsSubtype create() {
            return new PyTruffleType_IsSubtypeNodeGen();
        }

    }

    /**
     * Node for PyTruffle_Compute_Mro, with plain instanceof guards: the first argument must be a
     * PythonNativeClass and the second a TruffleString. No children are cached, so bit 0 is the
     * whole state.
     */
    @GeneratedBy(PythonCextTypeBuiltins.PyTruffle_Compute_Mro.class)
    static final class PyTruffle_Compute_MroNodeGen extends PyTruffle_Compute_Mro {

        @CompilationFinal private int state_0_;

        private PyTruffle_Compute_MroNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Even with the bit set, the guards are re-checked on each call. A call with other
            // argument types falls through to the slow path, which then throws.
            if ((state_0_ & 0b1) != 0 /* is-active doIt */) {
                if (arg0Value instanceof PythonNativeClass) {
                    PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        return PyTruffle_Compute_Mro.doIt(arg0Value_, arg1Value_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonNativeClass) {
                PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    state_0 = state_0 | 0b1 /* add-active doIt */;
                    state_0_ = state_0;
                    return PyTruffle_Compute_Mro.doIt(arg0Value_, arg1Value_);
                }
            }
            // Arguments of other types fail here with this node and the raw arguments attached.
            // The state is left unchanged, so a later call with the right types can still
            // specialize.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PyTruffle_Compute_Mro create() {
            return new PyTruffle_Compute_MroNodeGen();
        }

    }

    /**
     * Node for PyTruffle_NewTypeDict. It takes one argument, which must be a PythonNativeClass,
     * and returns the PDict built by doGeneric.
     */
    @GeneratedBy(PythonCextTypeBuiltins.PyTruffle_NewTypeDict.class)
    static final class PyTruffle_NewTypeDictNodeGen extends PyTruffle_NewTypeDict {

        @CompilationFinal private int state_0_;

        private PyTruffle_NewTypeDictNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            if ((state_0_ & 0b1) != 0 /* is-active doGeneric */) {
                if (arg0Value instanceof PythonNativeClass) {
                    PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                    return PyTruffle_NewTypeDict.doGeneric(arg0Value_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private PDict executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonNativeClass) {
                PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                state_0 = state_0 | 0b1 /* add-active doGeneric */;
                state_0_ = state_0;
                return PyTruffle_NewTypeDict.doGeneric(arg0Value_);
            }
            // For a non-PythonNativeClass argument, no specialization applies, and the state stays
            // 0.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PyTruffle_NewTypeDict create() {
            return new PyTruffle_NewTypeDictNodeGen();
        }

    }

    /**
     * Node for PyTruffle_Type_Modified with two specializations sharing the class and string
     * guards. Bit 0 handles a third argument that is the no-value PNone, bit 1 handles a PTuple,
     * and bits 2-3 belong to an inlined exact-class profile. For example, a first call with a
     * tuple sets state to 0b10; a later no-value call misses, specializes and leaves state 0b11.
     */
    @GeneratedBy(PythonCextTypeBuiltins.PyTruffle_Type_Modified.class)
    static final class PyTruffle_Type_ModifiedNodeGen extends PyTruffle_Type_Modified {

        private static final StateField STATE_0_PyTruffle_Type_Modified_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The profile records one exact class in it1_profile__field1_ and uses two state bits. It
         * is passed only to the tuple specialization.
         */
        private static final InlinedExactClassProfile INLINED_IT1_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class,
                        STATE_0_PyTruffle_Type_Modified_UPDATER.subUpdater(2, 2), ReferenceField.create(MethodHandles.lookup(), "it1_profile__field1_", Class.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private Class<?> it1_profile__field1_;

        private PyTruffle_Type_ModifiedNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            {
                int state_0 = state_0_;
                // Checks both bits at once, so the shared type checks on the first two arguments
                // run once before either specialization is tried.
                if ((state_0 & 0b11) != 0 /* is-active doIt (no value) or doIt (tuple) */) {
                    if (arg0Value instanceof PythonNativeClass) {
                        PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                        if (arg1Value instanceof TruffleString) {
                            TruffleString arg1Value_ = (TruffleString) arg1Value;
                            if ((state_0 & 0b1) != 0 /* is-active doIt (no value) */) {
                                if (arg2Value instanceof PNone) {
                                    PNone arg2Value_ = (PNone) arg2Value;
                                    // isNoValue filters PNone further: a PNone that is not the
                                    // no-value marker fails this guard. It is also not a PTuple,
                                    // so it ends in UnsupportedSpecializationException.
                                    if (PGuards.isNoValue(arg2Value_)) {
                                        return doIt(arg0Value_, arg1Value_, arg2Value_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doIt (tuple) */) {
                                if (arg2Value instanceof PTuple) {
                                    PTuple arg2Value_1 = (PTuple) arg2Value;
                                    Node inliningTarget__ = this;
                                    return doIt(arg0Value_, arg1Value_, arg2Value_1, inliningTarget__, INLINED_IT1_PROFILE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonNativeClass) {
                PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        if (PGuards.isNoValue(arg2Value_)) {
                            state_0 = state_0 | 0b1 /* add-active doIt (no value) */;
                            state_0_ = state_0;
                            return doIt(arg0Value_, arg1Value_, arg2Value_);
                        }
                    }
                    // inliningTarget is assigned only on the tuple branch, because only that
                    // specialization uses the inlined profile.
                    Node inliningTarget__ = null;
                    if (arg2Value instanceof PTuple) {
                        PTuple arg2Value_1 = (PTuple) arg2Value;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active doIt (tuple) */;
                        state_0_ = state_0;
                        return doIt(arg0Value_, arg1Value_, arg2Value_1, inliningTarget__, INLINED_IT1_PROFILE_);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PyTruffle_Type_Modified create() {
            return new PyTruffle_Type_ModifiedNodeGen();
        }

    }

    /**
     * Node for PyTruffle_Trace_Type with a cached and an uncached form. The cached form keeps a
     * linked list of at most 3 entries, each holding InteropLibrary instances for the two
     * arguments and a SwitchEncodingNode. When a fourth argument kind arrives, the node drops the
     * list and moves to uncached libraries for all later calls.
     */
    @GeneratedBy(PythonCextTypeBuiltins.PyTruffle_Trace_Type.class)
    static final class PyTruffle_Trace_TypeNodeGen extends PyTruffle_Trace_Type {

        /**
         * Gives volatile reads and compare-and-set on the head of the entry list, so concurrent
         * specialization can add entries without losing one.
         */
        static final ReferenceField<PyTruffle_Trace_TypeNodeGen.Trace0Data> TRACE0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "trace0_cache", PyTruffle_Trace_TypeNodeGen.Trace0Data.class);

        @CompilationFinal private int state_0_;
        @Child @UnsafeAccessedField private PyTruffle_Trace_TypeNodeGen.Trace0Data trace0_cache;
        @Child
        private SwitchEncodingNode trace1_switchEncodingNode_;

        private PyTruffle_Trace_TypeNodeGen() {
        }

        /**
         * The cache walk is unrolled in compiled code. This is possible because the list never
         * grows beyond three entries.
         */
        @ExplodeLoop
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active trace (cached) or trace (uncached) */) {
                    if ((state_0 & 0b1) != 0 /* is-active trace (cached) */) {
                        PyTruffle_Trace_TypeNodeGen.Trace0Data s0_ = this.trace0_cache;
                        while (s0_ != null) {
                            // An entry matches only when both its libraries accept their argument.
                            // The newest entry is tested first, and the first match wins.
                            if (s0_.ptrLib_.accepts(arg0Value) && s0_.nameLib_.accepts(arg1Value)) {
                                return trace(arg0Value, arg1Value, s0_.ptrLib_, s0_.nameLib_, s0_.switchEncodingNode_);

                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active trace (uncached) */) {
                        SwitchEncodingNode switchEncodingNode__ = this.trace1_switchEncodingNode_;
                        if (switchEncodingNode__ != null) {
                            // Once the uncached form is active, the list has been cleared. Every
                            // call then goes through the boundary method with the single shared
                            // SwitchEncodingNode.
                            return trace1Boundary(state_0, arg0Value, arg1Value, switchEncodingNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Kept behind a TruffleBoundary so uncached library lookups are not compiled into the
         * caller. This node is set as the encapsulating node while trace runs, and the previous
         * one is restored in finally, even when trace throws.
         */
        @TruffleBoundary
        private Object trace1Boundary(int state_0, Object arg0Value, Object arg1Value, com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode switchEncodingNode__) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                InteropLibrary ptrLib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                InteropLibrary nameLib__ = INTEROP_LIBRARY_.getUncached(arg1Value);
                return trace(arg0Value, arg1Value, ptrLib__, nameLib__, switchEncodingNode__);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * While the uncached bit is clear, walks the list for a matching entry and counts the
         * entries it passes. With no match and fewer than 3 entries, it adds a new head. Example:
         * entries exist for two argument kinds and a third arrives, so count0_ is 2 and a third
         * entry is added; a fourth kind finds count0_ at 3 and falls through to the uncached
         * setup.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            InteropLibrary ptrLib__ = null;
            InteropLibrary nameLib__ = null;
            if ((state_0 & 0b10) == 0 /* only-active trace (cached) */) {
                while (true) {
                    PyTruffle_Trace_TypeNodeGen.Trace0Data s0_ = TRACE0_CACHE_UPDATER.getVolatile(this);
                    PyTruffle_Trace_TypeNodeGen.Trace0Data s0_original = s0_;
                    int count0_ = 0;
                    while (s0_ != null) {
                        if (s0_.ptrLib_.accepts(arg0Value) && s0_.nameLib_.accepts(arg1Value)) {
                            break;
                        }
                        count0_++;
                        s0_ = s0_.next_;
                    }
                    if (s0_ == null && count0_ < (3)) {
                        // The new entry links to the list head read at the start of this pass, so
                        // existing entries remain reachable behind it.
                        s0_ = this.insert(new PyTruffle_Trace_TypeNodeGen.Trace0Data(s0_original));
                        ptrLib__ = s0_.insert(INTEROP_LIBRARY_.create(arg0Value));
                        Objects.requireNonNull(ptrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.ptrLib_ = ptrLib__;
                        nameLib__ = s0_.insert(INTEROP_LIBRARY_.create(arg1Value));
                        Objects.requireNonNull(nameLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.nameLib_ = nameLib__;
                        com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode switchEncodingNode__ = s0_.insert(SwitchEncodingNode.create());
                        Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.switchEncodingNode_ = switchEncodingNode__;
                        // If another thread changed the head in the meantime, the new entry is
                        // discarded and the walk restarts against the current list. This can find
                        // the other thread's entry or add a new one.
                        if (!TRACE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            continue;
                        }

                        state_0 = state_0 | 0b1 /* add-active trace (cached) */;
                        state_0_ = state_0;
                    }
                    // s0_ is non-null here either from a match found in the list or from the entry
                    // just published; either way its libraries accept these arguments.
                    if (s0_ != null) {
                        return trace(arg0Value, arg1Value, s0_.ptrLib_, s0_.nameLib_, s0_.switchEncodingNode_);
                    }
                    // Reached only when no entry matches and the list already holds 3, so
                    // execution continues into the uncached setup.
                    break;
                }
            }
            com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode switchEncodingNode__1 = null;

            EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
            Node prev_1 = encapsulating_1.set(this);
            try {
                ptrLib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                nameLib__ = INTEROP_LIBRARY_.getUncached(arg1Value);
                switchEncodingNode__1 = this.insert(SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.trace1_switchEncodingNode_ = switchEncodingNode__1;
                // Clearing the list and removing bit 0 before setting bit 1 means the cached walk
                // is skipped from now on. Because the slow path tests bit 1 first, the list is
                // never rebuilt.
                this.trace0_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active trace (cached) */;
                state_0 = state_0 | 0b10 /* add-active trace (uncached) */;
                state_0_ = state_0;
                return trace(arg0Value, arg1Value, ptrLib__, nameLib__, switchEncodingNode__1);
            } finally {
                encapsulating_1.set(prev_1);
            }
        }

        @NeverDefault
        public static PyTruffle_Trace_Type create() {
            return new PyTruffle_Trace_TypeNodeGen();
        }

        @GeneratedBy(PythonCextTypeBuiltins.PyTruffle_Trace_Type.class)
        @DenyReplace
        private static final class Trace0Data extends Node implements SpecializationDataNode {

            @Child PyTruffle_Trace_TypeNodeGen.Trace0Data next_;
            @Child InteropLibrary ptrLib_;
            @Child InteropLibrary nameLib_;
            @Child com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode switchEncodingNode_;

            Trace0Data(PyTruffle_Trace_TypeNodeGen.Trace0Data next_) {
                this.next_ = next_;
            }

        }
    }

    /**
     * Inline-only node for NewClassMethodNode with two specializations. Both require int methFlags
     * and wrapper, and the choice between them depends only on
     * CExtContext.isClassOrStaticMethod(methFlags). True selects classOrStatic (bit 0) and false
     * selects doNativeCallable (bit 1), so every pair of ints is handled by exactly one of them.
     */
    @GeneratedBy(NewClassMethodNode.class)
    static final class NewClassMethodNodeGen {

        /**
         * State updater for the int declared in NativeCallableData. Its bits 0-2 go to the setattr
         * helper, 3-5 to the hidden-attribute write and 6-8 to the function creation.
         */
        private static final StateField NATIVE_CALLABLE__NEW_CLASS_METHOD_NODE_NATIVE_CALLABLE_STATE_0_UPDATER = StateField.create(NativeCallableData.lookup_(), "nativeCallable_state_0_");

        /**
         * The required fields are read by index in the constructor: index 0 is an 8-bit state, and
         * 1 to 5 are the factory, the hidden-attribute write child, the attribute write node, the
         * function-creation child and the NativeCallableData cache. A caller must supply them in
         * this order and count.
         */
        @NeverDefault
        public static NewClassMethodNode inline(@RequiredField(value = StateField.class, bits = 8) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(NewClassMethodNode.class)
        @DenyReplace
        private static final class Inlined extends NewClassMethodNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<PythonObjectFactory> classOrStatic_factory_;
            private final ReferenceField<Node> classOrStatic_writeHiddenAttrNode__field1_;
            private final ReferenceField<WriteAttributeToPythonObjectNode> classOrStatic_writeAttrNode_;
            private final ReferenceField<Node> classOrStatic_createFunctionNode__field1_;
            private final ReferenceField<NewClassMethodNodeGen.NativeCallableData> nativeCallable_cache;
            private final WriteNode classOrStatic_writeHiddenAttrNode_;
            private final CreateFunctionNode classOrStatic_createFunctionNode_;
            private final PyObjectSetAttrNode nativeCallable_setattr_;
            private final WriteNode nativeCallable_writeNode_;
            private final CreateFunctionNode nativeCallable_createFunctionNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(NewClassMethodNode.class);
                // Within the 8 bits, bit 0 marks classOrStatic, bit 1 marks doNativeCallable, bits
                // 2-4 go to the inlined hidden-attribute write and bits 5-7 to the inlined
                // function creation.
                this.state_0_ = target.getState(0, 8);
                this.classOrStatic_factory_ = target.getReference(1, PythonObjectFactory.class);
                this.classOrStatic_writeHiddenAttrNode__field1_ = target.getReference(2, Node.class);
                this.classOrStatic_writeAttrNode_ = target.getReference(3, WriteAttributeToPythonObjectNode.class);
                this.classOrStatic_createFunctionNode__field1_ = target.getReference(4, Node.class);
                this.nativeCallable_cache = target.getReference(5, NewClassMethodNodeGen.NativeCallableData.class);
                this.classOrStatic_writeHiddenAttrNode_ = WriteNodeGen.inline(InlineTarget.create(WriteNode.class, state_0_.subUpdater(2, 3), classOrStatic_writeHiddenAttrNode__field1_));
                this.classOrStatic_createFunctionNode_ = CreateFunctionNodeGen.inline(InlineTarget.create(CreateFunctionNode.class, state_0_.subUpdater(5, 3), classOrStatic_createFunctionNode__field1_));
                // These helpers keep their state and children in fields of NativeCallableData,
                // accessed through its lookup, rather than in the owner's fields. That is why the
                // NativeCallableData instance, not inliningTarget, is passed to doNativeCallable.
                this.nativeCallable_setattr_ = PyObjectSetAttrNodeGen.inline(InlineTarget.create(PyObjectSetAttrNode.class, NewClassMethodNodeGen.NATIVE_CALLABLE__NEW_CLASS_METHOD_NODE_NATIVE_CALLABLE_STATE_0_UPDATER.subUpdater(0, 3),
                                ReferenceField.create(NativeCallableData.lookup_(), "nativeCallable_setattr__field1_", Node.class),
                                ReferenceField.create(NativeCallableData.lookup_(), "nativeCallable_setattr__field2_", Node.class),
                                ReferenceField.create(NativeCallableData.lookup_(), "nativeCallable_setattr__field3_", Node.class)));
                this.nativeCallable_writeNode_ = WriteNodeGen.inline(InlineTarget.create(WriteNode.class, NewClassMethodNodeGen.NATIVE_CALLABLE__NEW_CLASS_METHOD_NODE_NATIVE_CALLABLE_STATE_0_UPDATER.subUpdater(3, 3),
                                ReferenceField.create(NativeCallableData.lookup_(), "nativeCallable_writeNode__field1_", Node.class)));
                this.nativeCallable_createFunctionNode_ = CreateFunctionNodeGen.inline(InlineTarget.create(CreateFunctionNode.class, NewClassMethodNodeGen.NATIVE_CALLABLE__NEW_CLASS_METHOD_NODE_NATIVE_CALLABLE_STATE_0_UPDATER.subUpdater(6, 3),
                                ReferenceField.create(NativeCallableData.lookup_(), "nativeCallable_createFunctionNode__field1_", Node.class)));
            }

            /**
             * Both bits can be set after calls with different flag kinds. So isClassOrStaticMethod
             * is re-evaluated on each call to pick the branch, and the cached children are
             * null-checked before use.
             */
            @Override
            Object execute(Node inliningTarget, Object className, TruffleString primary, Object tpDict, Object methFlags, Object wrapper, Object type, Object doc) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0 /* is-active classOrStatic or doNativeCallable */) {
                    if (methFlags instanceof Integer) {
                        int methFlags_ = (int) methFlags;
                        if (wrapper instanceof Integer) {
                            int wrapper_ = (int) wrapper;
                            if ((state_0 & 0b1) != 0 /* is-active classOrStatic */) {
                                PythonObjectFactory factory__ = this.classOrStatic_factory_.get(inliningTarget);
                                if (factory__ != null) {
                                    WriteAttributeToPythonObjectNode writeAttrNode__ = this.classOrStatic_writeAttrNode_.get(inliningTarget);
                                    if (writeAttrNode__ != null) {
                                        if (CExtContext.isClassOrStaticMethod(methFlags_)) {
                                            // With assertions enabled, checks that the state and
                                            // child fields handed to the inlined helpers belong to
                                            // inliningTarget.
                                            assert InlineSupport.validate(inliningTarget, state_0_, classOrStatic_writeHiddenAttrNode__field1_, state_0_, classOrStatic_createFunctionNode__field1_);
                                            return NewClassMethodNode.classOrStatic(inliningTarget, className, primary, tpDict, methFlags_, wrapper_, type, doc, factory__, classOrStatic_writeHiddenAttrNode_, writeAttrNode__, classOrStatic_createFunctionNode_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doNativeCallable */) {
                                NativeCallableData s1_ = this.nativeCallable_cache.get(inliningTarget);
                                if (s1_ != null) {
                                    if (!CExtContext.isClassOrStaticMethod(methFlags_)) {
                                        return NewClassMethodNode.doNativeCallable(s1_, className, primary, tpDict, methFlags_, wrapper_, type, doc, nativeCallable_setattr_, nativeCallable_writeNode_, nativeCallable_createFunctionNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, className, primary, tpDict, methFlags, wrapper, type, doc);
            }

            /**
             * Children are inserted into inliningTarget because this inlined node is not adoptable
             * and owns no tree position of its own. For class or static flags, the factory and
             * attribute write node are created and published behind fences, then bit 0 is set.
             * Otherwise a fresh NativeCallableData is inserted, then bit 1 is set. Non-int flags
             * or wrapper reach the exception.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object className, TruffleString primary, Object tpDict, Object methFlags, Object wrapper, Object type, Object doc) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (methFlags instanceof Integer) {
                    int methFlags_ = (int) methFlags;
                    if (wrapper instanceof Integer) {
                        int wrapper_ = (int) wrapper;
                        if (CExtContext.isClassOrStaticMethod(methFlags_)) {
                            PythonObjectFactory factory__ = inliningTarget.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.classOrStatic_factory_.set(inliningTarget, factory__);
                            WriteAttributeToPythonObjectNode writeAttrNode__ = inliningTarget.insert(WriteAttributeToPythonObjectNode.create());
                            Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.classOrStatic_writeAttrNode_.set(inliningTarget, writeAttrNode__);
                            state_0 = state_0 | 0b1 /* add-active classOrStatic */;
                            this.state_0_.set(inliningTarget, state_0);
                            assert InlineSupport.validate(inliningTarget, state_0_, classOrStatic_writeHiddenAttrNode__field1_, state_0_, classOrStatic_createFunctionNode__field1_);
                            return NewClassMethodNode.classOrStatic(inliningTarget, className, primary, tpDict, methFlags_, wrapper_, type, doc, factory__, classOrStatic_writeHiddenAttrNode_, writeAttrNode__, classOrStatic_createFunctionNode_);
                        }
                        if (!CExtContext.isClassOrStaticMethod(methFlags_)) {
                            // The cache node carries its own state int and child slots. Inserting
                            // it under inliningTarget gives its children a parent before the
                            // inlined helpers write into them.
                            NativeCallableData s1_ = inliningTarget.insert(new NativeCallableData());
                            VarHandle.storeStoreFence();
                            this.nativeCallable_cache.set(inliningTarget, s1_);
                            state_0 = state_0 | 0b10 /* add-active doNativeCallable */;
                            this.state_0_.set(inliningTarget, state_0);
                            return NewClassMethodNode.doNativeCallable(s1_, className, primary, tpDict, methFlags_, wrapper_, type, doc, nativeCallable_setattr_, nativeCallable_writeNode_, nativeCallable_createFunctionNode_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, className, primary, tpDict, methFlags, wrapper, type, doc);
            }

        }

        /**
         * Holds the state and children of the doNativeCallable helpers. The field names must match
         * the strings used to build their ReferenceField descriptors, because the fields are found
         * by name.
         */
        @GeneratedBy(NewClassMethodNode.class)
        @DenyReplace
        private static final class NativeCallableData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int nativeCallable_state_0_;
            @Child @UnsafeAccessedField private Node nativeCallable_setattr__field1_;
            @Child @UnsafeAccessedField private Node nativeCallable_setattr__field2_;
            @Child @UnsafeAccessedField private Node nativeCallable_setattr__field3_;
            @Child @UnsafeAccessedField private Node nativeCallable_writeNode__field1_;
            @Child @UnsafeAccessedField private Node nativeCallable_createFunctionNode__field1_;

            NativeCallableData() {
            }

            /**
             * Returns a lookup created inside this class, which can reach the private fields named
             * in the descriptors built by the outer class.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Node for PyTruffleType_AddFunctionToType, with two state ints. state_0_ holds bit 0 for
     * classMethod and bits 1-8 for the inlined NewClassMethodNode. The dict setdefault helper
     * needs 28 bits, and 9 plus 28 is 37, more than one int holds, so it takes bits 0-27 of
     * state_1_.
     */
    @GeneratedBy(PythonCextTypeBuiltins.PyTruffleType_AddFunctionToType.class)
    static final class PyTruffleType_AddFunctionToTypeNodeGen extends PyTruffleType_AddFunctionToType {

        private static final StateField STATE_0_PyTruffleType_AddFunctionToType_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_PyTruffleType_AddFunctionToType_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Supplies the NewClassMethodNode inline target with 8 state bits and five reference
         * slots, matching the fields that node's inline method requires.
         */
        private static final NewClassMethodNode INLINED_NEW_CLASS_METHOD_NODE_ = NewClassMethodNodeGen.inline(InlineTarget.create(NewClassMethodNode.class,
                        STATE_0_PyTruffleType_AddFunctionToType_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(),
                                        "newClassMethodNode__field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field4_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field5_", Node.class)));
        private static final PyDictSetDefault INLINED_SET_DEFAULT_ = PyDictSetDefaultNodeGen.inline(InlineTarget.create(PyDictSetDefault.class,
                        STATE_1_PyTruffleType_AddFunctionToType_UPDATER.subUpdater(0, 28), ReferenceField.create(MethodHandles.lookup(), "setDefault__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field3_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field5_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field7_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field9_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field11_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field12_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node newClassMethodNode__field1_;
        @Child @UnsafeAccessedField private Node newClassMethodNode__field2_;
        @Child @UnsafeAccessedField private Node newClassMethodNode__field3_;
        @Child @UnsafeAccessedField private Node newClassMethodNode__field4_;
        @Child @UnsafeAccessedField private Node newClassMethodNode__field5_;
        @Child @UnsafeAccessedField private Node setDefault__field1_;
        @Child @UnsafeAccessedField private Node setDefault__field2_;
        @Child @UnsafeAccessedField private Node setDefault__field3_;
        @Child @UnsafeAccessedField private Node setDefault__field4_;
        @Child @UnsafeAccessedField private Node setDefault__field5_;
        @Child @UnsafeAccessedField private Node setDefault__field6_;
        @Child @UnsafeAccessedField private Node setDefault__field7_;
        @Child @UnsafeAccessedField private Node setDefault__field8_;
        @Child @UnsafeAccessedField private Node setDefault__field9_;
        @Child @UnsafeAccessedField private Node setDefault__field10_;
        @Child @UnsafeAccessedField private Node setDefault__field11_;
        @Child @UnsafeAccessedField private Node setDefault__field12_;

        private PyTruffleType_AddFunctionToTypeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value, Object arg7Value) {
            {
                int state_0 = state_0_;
                // The guards cover only the fourth argument (a TruffleString) and the sixth and
                // seventh (ints); the other five pass through as Object.
                if ((state_0 & 0b1) != 0 /* is-active classMethod */ && arg3Value instanceof TruffleString) {
                    TruffleString arg3Value_ = (TruffleString) arg3Value;
                    if (arg5Value instanceof Integer) {
                        int arg5Value_ = (int) arg5Value;
                        if (arg6Value instanceof Integer) {
                            int arg6Value_ = (int) arg6Value;
                            Node inliningTarget__ = this;
                            return classMethod(arg0Value, arg1Value, arg2Value, arg3Value_, arg4Value, arg5Value_, arg6Value_, arg7Value, inliningTarget__, INLINED_NEW_CLASS_METHOD_NODE_, INLINED_SET_DEFAULT_);
                        }
                    }
                }
            }
            // A call whose fourth argument is not a TruffleString, or whose sixth or seventh is
            // not an Integer, lands here and then fails in the slow path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value, Object arg7Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg3Value instanceof TruffleString) {
                TruffleString arg3Value_ = (TruffleString) arg3Value;
                if (arg5Value instanceof Integer) {
                    int arg5Value_ = (int) arg5Value;
                    if (arg6Value instanceof Integer) {
                        int arg6Value_ = (int) arg6Value;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active classMethod */;
                        state_0_ = state_0;
                        return classMethod(arg0Value, arg1Value, arg2Value, arg3Value_, arg4Value, arg5Value_, arg6Value_, arg7Value, inliningTarget__, INLINED_NEW_CLASS_METHOD_NODE_, INLINED_SET_DEFAULT_);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
        }

        @NeverDefault
        public static PyTruffleType_AddFunctionToType create() {
            return new PyTruffleType_AddFunctionToTypeNodeGen();
        }

    }

    /**
     * Node for PyTruffleType_AddSlot. The second argument must be a PDict, the third a
     * TruffleString, and the fifth and sixth Integers. addSlot returns int, which execute boxes.
     */
    @GeneratedBy(PythonCextTypeBuiltins.PyTruffleType_AddSlot.class)
    static final class PyTruffleType_AddSlotNodeGen extends PyTruffleType_AddSlot {

        @CompilationFinal private int state_0_;

        private PyTruffleType_AddSlotNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active addSlot */ && arg1Value instanceof PDict) {
                    PDict arg1Value_ = (PDict) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            if (arg5Value instanceof Integer) {
                                int arg5Value_ = (int) arg5Value;
                                return addSlot(arg0Value, arg1Value_, arg2Value_, arg3Value, arg4Value_, arg5Value_, arg6Value);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PDict) {
                PDict arg1Value_ = (PDict) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg4Value instanceof Integer) {
                        int arg4Value_ = (int) arg4Value;
                        if (arg5Value instanceof Integer) {
                            int arg5Value_ = (int) arg5Value;
                            state_0 = state_0 | 0b1 /* add-active addSlot */;
                            state_0_ = state_0;
                            return addSlot(arg0Value, arg1Value_, arg2Value_, arg3Value, arg4Value_, arg5Value_, arg6Value);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        @NeverDefault
        public static PyTruffleType_AddSlot create() {
            return new PyTruffleType_AddSlotNodeGen();
        }

    }

    /**
     * Node for PyTruffleType_AddMember, with the same shape as AddSlot except that the fifth
     * argument must be a Long. An Integer there fails instanceof Long and ends in
     * UnsupportedSpecializationException, so callers must pass a long.
     */
    @GeneratedBy(PyTruffleType_AddMember.class)
    public static final class PyTruffleType_AddMemberNodeGen extends PyTruffleType_AddMember {

        @CompilationFinal private int state_0_;

        private PyTruffleType_AddMemberNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active addMember */ && arg1Value instanceof PDict) {
                    PDict arg1Value_ = (PDict) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (int) arg3Value;
                            if (arg4Value instanceof Long) {
                                long arg4Value_ = (long) arg4Value;
                                if (arg5Value instanceof Integer) {
                                    int arg5Value_ = (int) arg5Value;
                                    return addMember(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, arg5Value_, arg6Value);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PDict) {
                PDict arg1Value_ = (PDict) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Long) {
                            long arg4Value_ = (long) arg4Value;
                            if (arg5Value instanceof Integer) {
                                int arg5Value_ = (int) arg5Value;
                                state_0 = state_0 | 0b1 /* add-active addMember */;
                                state_0_ = state_0;
                                return addMember(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, arg5Value_, arg6Value);
                            }
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        @NeverDefault
        public static PyTruffleType_AddMember create() {
            return new PyTruffleType_AddMemberNodeGen();
        }

    }

    /**
     * Inline-only node for CreateGetSetNode. It uses one state bit plus two reference slots,
     * holding a PythonObjectFactory and an InteropLibrary dispatched with a limit of 2.
     */
    @GeneratedBy(CreateGetSetNode.class)
    static final class CreateGetSetNodeGen {

        @NeverDefault
        public static CreateGetSetNode inline(@RequiredField(value = StateField.class, bits = 1) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CreateGetSetNode.class)
        @DenyReplace
        private static final class Inlined extends CreateGetSetNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<PythonObjectFactory> factory_;
            private final ReferenceField<InteropLibrary> interopLibrary_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CreateGetSetNode.class);
                this.state_0_ = target.getState(0, 1);
                this.factory_ = target.getReference(1, PythonObjectFactory.class);
                this.interopLibrary_ = target.getReference(2, InteropLibrary.class);
            }

            @Override
            GetSetDescriptor execute(Node inliningTarget, TruffleString name, Object getterPtr, Object setterPtr, Object docPtr, Object closurePtr, Object clazz) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The single bit marks createGetSet as active, and both cached children must be
                // non-null before the fast path is used.
                if (state_0 != 0 /* is-active createGetSet */) {
                    PythonObjectFactory factory__ = this.factory_.get(inliningTarget);
                    if (factory__ != null) {
                        InteropLibrary interopLibrary__ = this.interopLibrary_.get(inliningTarget);
                        if (interopLibrary__ != null) {
                            return CreateGetSetNode.createGetSet(inliningTarget, name, getterPtr, setterPtr, docPtr, closurePtr, clazz, factory__, interopLibrary__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, name, getterPtr, setterPtr, docPtr, closurePtr, clazz);
            }

            /**
             * createGetSet has no guards, so this always succeeds. The factory and library are
             * inserted into inliningTarget, each published behind a fence, before the bit is set.
             */
            private GetSetDescriptor executeAndSpecialize(Node inliningTarget, TruffleString name, Object getterPtr, Object setterPtr, Object docPtr, Object closurePtr, Object clazz) {
                int state_0 = this.state_0_.get(inliningTarget);
                PythonObjectFactory factory__ = inliningTarget.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_.set(inliningTarget, factory__);
                InteropLibrary interopLibrary__ = inliningTarget.insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.interopLibrary_.set(inliningTarget, interopLibrary__);
                state_0 = state_0 | 0b1 /* add-active createGetSet */;
                this.state_0_.set(inliningTarget, state_0);
                return CreateGetSetNode.createGetSet(inliningTarget, name, getterPtr, setterPtr, docPtr, closurePtr, clazz, factory__, interopLibrary__);
            }

        }
    }

    /**
     * Node for PyTruffleType_AddGetSet with a single state int: bit 0 for doGeneric, bit 1 for the
     * inlined CreateGetSetNode and bits 2-29 for the setdefault helper. 1 plus 1 plus 28 is 30
     * bits, which fits in one int, unlike in AddFunctionToType.
     */
    @GeneratedBy(PythonCextTypeBuiltins.PyTruffleType_AddGetSet.class)
    static final class PyTruffleType_AddGetSetNodeGen extends PyTruffleType_AddGetSet {

        private static final StateField STATE_0_PyTruffleType_AddGetSet_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CreateGetSetNode INLINED_CREATE_GET_SET_NODE_ = CreateGetSetNodeGen.inline(InlineTarget.create(CreateGetSetNode.class,
                        STATE_0_PyTruffleType_AddGetSet_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "createGetSetNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "createGetSetNode__field2_", Node.class)));
        private static final PyDictSetDefault INLINED_SET_DEFAULT_ = PyDictSetDefaultNodeGen.inline(InlineTarget.create(PyDictSetDefault.class,
                        STATE_0_PyTruffleType_AddGetSet_UPDATER.subUpdater(2, 28), ReferenceField.create(MethodHandles.lookup(), "setDefault__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(),
                                        "setDefault__field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field4_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field6_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field8_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field10_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "setDefault__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDefault__field12_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node createGetSetNode__field1_;
        @Child @UnsafeAccessedField private Node createGetSetNode__field2_;
        @Child @UnsafeAccessedField private Node setDefault__field1_;
        @Child @UnsafeAccessedField private Node setDefault__field2_;
        @Child @UnsafeAccessedField private Node setDefault__field3_;
        @Child @UnsafeAccessedField private Node setDefault__field4_;
        @Child @UnsafeAccessedField private Node setDefault__field5_;
        @Child @UnsafeAccessedField private Node setDefault__field6_;
        @Child @UnsafeAccessedField private Node setDefault__field7_;
        @Child @UnsafeAccessedField private Node setDefault__field8_;
        @Child @UnsafeAccessedField private Node setDefault__field9_;
        @Child @UnsafeAccessedField private Node setDefault__field10_;
        @Child @UnsafeAccessedField private Node setDefault__field11_;
        @Child @UnsafeAccessedField private Node setDefault__field12_;

        private PyTruffleType_AddGetSetNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            {
                int state_0 = state_0_;
                // Guards only the second argument (a PDict) and the third (a TruffleString). The
                // remaining arguments go to doGeneric untyped, together with the two shared
                // inlined helpers.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric */ && arg1Value instanceof PDict) {
                    PDict arg1Value_ = (PDict) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        Node inliningTarget__ = this;
                        return PyTruffleType_AddGetSet.doGeneric(arg0Value, arg1Value_, arg2Value_, arg3Value, arg4Value, arg5Value, arg6Value, inliningTarget__, INLINED_CREATE_GET_SET_NODE_, INLINED_SET_DEFAULT_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof PDict) {
                PDict arg1Value_ = (PDict) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doGeneric */;
                    state_0_ = state_0;
                    return PyTruffleType_AddGetSet.doGeneric(arg0Value, arg1Value_, arg2Value_, arg3Value, arg4Value, arg5Value, arg6Value, inliningTarget__, INLINED_CREATE_GET_SET_NODE_, INLINED_SET_DEFAULT_);
                }
            }
            // Reached when the second argument is not a PDict or the third is not a TruffleString;
            // the state is not changed.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        @NeverDefault
        public static PyTruffleType_AddGetSet create() {
            return new PyTruffleType_AddGetSetNodeGen();
        }

    }
}

package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyArithmeticNode.HPyBinaryArithmeticNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyArithmeticNode.HPyUnaryArithmeticNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyAdd;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyClose;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyDup;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInvert;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyMultiply;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyNegative;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyPositive;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySubtract;
import com.oracle.graal.python.nodes.expression.BinaryArithmetic;
import com.oracle.graal.python.nodes.expression.UnaryArithmetic;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyAnd;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyDivmod;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyFloorDivide;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyMatrixMultiply;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyRemainder;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrueDivide;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyXor;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.graal.python.nodes.expression.InplaceArithmetic;
import com.oracle.graal.python.nodes.expression.TernaryArithmetic;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IFloorDiv;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IMatMul;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IMod;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IPow;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IRShift;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.ITrueDiv;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyArithmeticNode.HPyInplaceArithmeticNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceFloorDivide;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceLshift;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceMatrixMultiply;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlacePower;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceRemainder;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceRshift;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceTrueDivide;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.AsNativePrimitiveNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsInt32;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsUInt32;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongFromInt64;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongFromUInt32;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongFromUInt64;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyLongFromLong;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsInt64;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsSsizeT;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsUInt32Mask;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsUInt64;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsUInt64Mask;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyDictCheck;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyDictNew;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyFloatAsDouble;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyFloatFromDouble;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyListAppend;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyListNew;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsDouble;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyLongAsDoubleNode;
import com.oracle.graal.python.lib.PyLongAsDoubleNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes.AppendNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.WriteUnraisableNode;
import com.oracle.graal.python.nodes.WriteUnraisableNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.graal.python.lib.PyUnicodeReadCharNode;
import com.oracle.graal.python.lib.PyUnicodeReadCharNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyCAccess.ReadI8ArrayNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyAsPyObject;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBytesAsString;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBytesFromString;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBytesGetSize;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.FromCharPointerNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory.FromCharPointerNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGetAttr;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGetAttrS;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyIsTrue;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import static java.lang.invoke.MethodHandles.lookup;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGetItem;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGetItemS;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySetAttrS;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySetItem;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySetItemS;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectDelItem;
import com.oracle.graal.python.lib.PyObjectDelItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.call.special.CallTernaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.CanBeDoubleNode;
import com.oracle.graal.python.lib.CanBeDoubleNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBuilderCancel;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyListBuilderBuild;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrackerAdd;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrackerCleanup;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrackerNew;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTupleBuilderBuild;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyAsHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyCloseAndGetHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyCloseHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyEnsureHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyAsHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyAsPythonObjectNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyCloseAndGetHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyCloseHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyEnsureHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyCAccess.ReadHPyArrayNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyCall;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyCallTupleDict;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyIsCallable;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrackerForgetAll;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyPackKeywordArgsNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyPackKeywordArgsNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.graal.python.lib.PyObjectGetMethod;
import com.oracle.graal.python.lib.PyObjectGetMethodNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyCAccess.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyCAccess.WritePointerNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyFieldLoad;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGlobalLoad;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGlobalStore;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLeavePythonExecution;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyReenterPythonExecution;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyFieldLoadNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.lib.PyDictKeys;
import com.oracle.graal.python.lib.PyDictKeysNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsule;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNode;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySliceUnpack;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTypeGetBuiltinShape;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyUnicodeSubstring;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes.SliceUnpackLong;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory.SliceUnpackLongNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins.StrGetItemNodeWithSlice;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.nodes.call.GenericInvokeNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

/**
 * Holds the node classes for the HPy context functions. Each has a cached form from create() and a
 * single shared uncached form from getUncached().
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Dup keeps no cache and no state, so the cached and uncached forms make the same call.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDup.class)
    public static final class GraalHPyDupNodeGen extends GraalHPyDup {

        /**
         * One shared instance serves every caller. Uncached is an UnadoptableNode with
         * DenyReplace, so this instance is never adopted into a tree or replaced.
         */
        private static final Uncached UNCACHED = new Uncached();

        private GraalHPyDupNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            return GraalHPyDup.doGeneric(arg0, arg1);
        }

        @NeverDefault
        public static GraalHPyDup create() {
            return new GraalHPyDupNodeGen();
        }

        @NeverDefault
        public static GraalHPyDup getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyDup.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyDup implements UnadoptableNode {

            /**
             * The boundary keeps this call out of partial evaluation, because the uncached form is
             * not specialized on any tree.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                return GraalHPyDup.doGeneric(arg0, arg1);
            }
        }
    }

    /**
     * Close carries an inlined close-handle node instead of a cached child, so its cached form
     * needs no specialization step.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyClose.class)
    public static final class GraalHPyCloseNodeGen extends GraalHPyClose {

        /**
         * The state field is reached through this updater rather than by name. subUpdater(0, 8)
         * gives the inlined close-handle node bits 0 to 7 of state_0_ as its own state, so any
         * further state bits for this class have to start at bit 8.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyClose_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The close-handle node is inlined rather than held as a child. It keeps its state in
         * state_0_ and its one reference in closeHandleNode__field1_. This static instance is
         * shared by every node of the class and acts on whichever node is passed to it as the
         * inlining target.
         */
        private static final GraalHPyNodes.HPyCloseHandleNode INLINED_CLOSE_HANDLE_NODE_ = GraalHPyNodesFactory.HPyCloseHandleNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyCloseHandleNode.class, STATE_0_GraalHPyClose_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "closeHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Accessed through the updater by the string "state_0_"; renaming this field breaks that
         * lookup.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Looked up by the string "closeHandleNode__field1_", so its name must match the
         * ReferenceField above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node closeHandleNode__field1_;

        private GraalHPyCloseNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            // This node is the inlining target, so the inlined close-handle node reads and writes
            // its state in this instance's fields.
            Node inliningTarget_ = this;
            return GraalHPyClose.doGeneric(arg0, arg1, inliningTarget_, INLINED_CLOSE_HANDLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyClose create() {
            return new GraalHPyCloseNodeGen();
        }

        @NeverDefault
        public static GraalHPyClose getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyClose.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyClose implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                // The uncached form passes itself as the inlining target together with the
                // uncached close-handle node, which keeps no state in the fields of this class.
                return GraalHPyClose.doGeneric(arg0, arg1, this, GraalHPyNodesFactory.HPyCloseHandleNodeGen.getUncached());
            }
        }
    }

    /**
     * Caches one unary arithmetic node for Pos, created on the first execution and reused
     * afterwards.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyPositive.class)
    public static final class GraalHPyPositiveNodeGen extends GraalHPyPositive {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyUnaryArithmeticNode arithmeticNode_;

        private GraalHPyPositiveNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            // Fast path: taken only once the state bit is set and the cached child is non-null; if
            // either is missing, the call falls through to specialization.
            int state_ = state_0_;
            if (state_ != 0) {
                HPyUnaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyPositive.doGeneric(arg0, arg1, arithmeticNode__);
                }
            }
            // Compiled code treats the @CompilationFinal state as constant, so it is invalidated
            // before this node changes its state and inserts a child.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Runs the first time, or again if the fast path sees a null child. It builds the Pos
         * node, publishes it and then performs the call with it.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_ = state_0_;
            // insert adopts the new node under this one so it becomes part of the tree. The
            // operator is fixed per class, here Pos.
            HPyUnaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyUnaryArithmeticNode.create(UnaryArithmetic.Pos));
            // The cache must never hold null, because execute reads a null arithmeticNode_ as "not
            // yet specialized" and would specialize again on every call.
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully constructed child before the field store and the state
            // bit. A thread that sees bit 0b1 and reads arithmeticNode_ then never observes a
            // partly initialized node.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            // Bit 0b1 marks the one generic path as active. It is written only after
            // arithmeticNode_, and execute still checks the child for null in case the state is
            // seen first.
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyPositive.doGeneric(arg0, arg1, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyPositive create() {
            return new GraalHPyPositiveNodeGen();
        }

        @NeverDefault
        public static GraalHPyPositive getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyPositive.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyPositive implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                // Without a tree to cache in, each call fetches the uncached Pos arithmetic node.
                return GraalHPyPositive.doGeneric(arg0, arg1, HPyUnaryArithmeticNode.getUncached(UnaryArithmetic.Pos));
            }
        }
    }

    /**
     * Same shape as Positive, with the operator fixed to Neg.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyNegative.class)
    public static final class GraalHPyNegativeNodeGen extends GraalHPyNegative {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyUnaryArithmeticNode arithmeticNode_;

        private GraalHPyNegativeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyUnaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyNegative.doGeneric(arg0, arg1, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_ = state_0_;
            // Operator fixed to Neg for this class; the rest matches the Positive path.
            HPyUnaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyUnaryArithmeticNode.create(UnaryArithmetic.Neg));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyNegative.doGeneric(arg0, arg1, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyNegative create() {
            return new GraalHPyNegativeNodeGen();
        }

        @NeverDefault
        public static GraalHPyNegative getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyNegative.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyNegative implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                return GraalHPyNegative.doGeneric(arg0, arg1, HPyUnaryArithmeticNode.getUncached(UnaryArithmetic.Neg));
            }
        }
    }

    /**
     * Same shape as Positive, with the operator fixed to Invert.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyInvert.class)
    public static final class GraalHPyInvertNodeGen extends GraalHPyInvert {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyUnaryArithmeticNode arithmeticNode_;

        private GraalHPyInvertNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyUnaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyInvert.doGeneric(arg0, arg1, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_ = state_0_;
            // Operator fixed to Invert for this class.
            HPyUnaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyUnaryArithmeticNode.create(UnaryArithmetic.Invert));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyInvert.doGeneric(arg0, arg1, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyInvert create() {
            return new GraalHPyInvertNodeGen();
        }

        @NeverDefault
        public static GraalHPyInvert getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInvert.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInvert implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                return GraalHPyInvert.doGeneric(arg0, arg1, HPyUnaryArithmeticNode.getUncached(UnaryArithmetic.Invert));
            }
        }
    }

    /**
     * Binary form: the three arguments pass through unchanged to doGeneric, and one binary
     * arithmetic node for Add is cached on the first execution.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAdd.class)
    public static final class GraalHPyAddNodeGen extends GraalHPyAdd {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyAddNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyBinaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyAdd.doGeneric(arg0, arg1, arg2, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            // Operator fixed to Add. Insertion, the null check, the fence and the state bit follow
            // the same order as in the unary nodes.
            HPyBinaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyBinaryArithmeticNode.create(BinaryArithmetic.Add));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyAdd.doGeneric(arg0, arg1, arg2, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyAdd create() {
            return new GraalHPyAddNodeGen();
        }

        @NeverDefault
        public static GraalHPyAdd getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyAdd.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyAdd implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return GraalHPyAdd.doGeneric(arg0, arg1, arg2, HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Add));
            }
        }
    }

    /**
     * Same shape as Add, with the operator fixed to Sub.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPySubtract.class)
    public static final class GraalHPySubtractNodeGen extends GraalHPySubtract {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPySubtractNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyBinaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPySubtract.doGeneric(arg0, arg1, arg2, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            // Operator fixed to Sub for this class.
            HPyBinaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyBinaryArithmeticNode.create(BinaryArithmetic.Sub));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPySubtract.doGeneric(arg0, arg1, arg2, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPySubtract create() {
            return new GraalHPySubtractNodeGen();
        }

        @NeverDefault
        public static GraalHPySubtract getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPySubtract.class)
        @DenyReplace
        private static final class Uncached extends GraalHPySubtract implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return GraalHPySubtract.doGeneric(arg0, arg1, arg2, HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Sub));
            }
        }
    }

    /**
     * Same shape as Add, with the operator fixed to Mul.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyMultiply.class)
    public static final class GraalHPyMultiplyNodeGen extends GraalHPyMultiply {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyBinaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyMultiply.doGeneric(arg0, arg1, arg2, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            // Operator fixed to Mul for this class.
            HPyBinaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyBinaryArithmeticNode.create(BinaryArithmetic.Mul));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyMultiply.doGeneric(arg0, arg1, arg2, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyMultiply create() {
            return new GraalHPyMultiplyNodeGen();
        }

        @NeverDefault
        public static GraalHPyMultiply getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyMultiply.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyMultiply implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // Each uncached call fetches the uncached Mul arithmetic node, because there is no
                // child to cache it in.
                return GraalHPyMultiply.doGeneric(arg0, arg1, arg2, HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Mul));
            }
        }
    }
    /**
     * Specializes on first execution by creating one arithmetic child for BinaryArithmetic.MatMul;
     * later calls reuse it. The other node classes below follow the same scheme and differ only in
     * the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyMatrixMultiply.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyMatrixMultiplyNodeGen extends GraalHPyMatrixMultiply {
        /**
         * Stays null until the first execution; it is written only in executeAndSpecialize.
         */
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyMatrixMultiplyNodeGen() {
        }

        /**
         * The fast path needs both the active bit and a non-null child. If either is missing, the
         * call goes through the slow path, which installs the child again.
         */
        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyMatrixMultiply.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // state_0_ is @CompilationFinal, so compiled code treats it as a constant. Compiled
            // code must be invalidated before the slow path changes it; otherwise it would keep
            // the stale unspecialized branch.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        /**
         * Runs in the interpreter only. It builds and adopts the child, publishes it, marks the
         * node active, and then computes the result with the local reference rather than
         * re-reading the field.
         */
        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            // insert adopts the new child into this node's tree. A child that is not adopted would
            // have no parent and could not be part of the compiled tree.
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.MatMul)));
            // A null child would never satisfy the fast-path check, so every call would re-enter
            // this slow path. Failing here makes such an initializer error visible at once.
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's initialising writes before the store that publishes it.
            // Another thread that sees the non-null field therefore also sees a fully built node.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            // Only bit 0b1 is used: the single generic specialization is either active or not.
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            // The state is published after the child field. A reader that sees the active bit and
            // a non-null child gets the child stored above.
            state_0_ = state_0;
            return GraalHPyMatrixMultiply.doGeneric(x, y, z, arithmeticNode__);
        }

        /**
         * Each call returns a fresh, unspecialized cached node. The caller must adopt it before
         * its first execute, because specialization calls insert.
         */
        @NeverDefault
        public static GraalHPyMatrixMultiply create() {
            return new GraalHPyMatrixMultiplyNodeGen();
        }

        /**
         * Returns one shared instance. It is used where no node tree owns the call.
         */
        @NeverDefault
        public static GraalHPyMatrixMultiply getUncached() {
            return UNCACHED;
        }

        /**
         * Shared singleton: DenyReplace and UnadoptableNode keep it from being replaced or adopted
         * into any one tree. It holds no per-call state.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyMatrixMultiply.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyMatrixMultiply implements UnadoptableNode {
            /**
             * Behind a TruffleBoundary, so partial evaluation does not inline it. Every call
             * fetches the uncached arithmetic node for the same operator as the cached path.
             */
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyMatrixMultiply.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.MatMul));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Zero means not yet specialized; only executeAndSpecialize sets it, and no code path
         * clears the bit again.
         */
        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme as the matrix-multiply node, with BinaryArithmetic.FloorDiv as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloorDivide.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyFloorDivideNodeGen extends GraalHPyFloorDivide {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyFloorDivideNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyFloorDivide.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            // The child must be adopted through insert and must never be null, or the fast path
            // would never be taken.
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.FloorDiv)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyFloorDivide.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyFloorDivide create() {
            return new GraalHPyFloorDivideNodeGen();
        }

        @NeverDefault
        public static GraalHPyFloorDivide getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached FloorDiv arithmetic node on each
         * call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloorDivide.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyFloorDivide implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyFloorDivide.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.FloorDiv));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme, with BinaryArithmetic.TrueDiv as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTrueDivide.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyTrueDivideNodeGen extends GraalHPyTrueDivide {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyTrueDivideNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyTrueDivide.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.TrueDiv)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyTrueDivide.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyTrueDivide create() {
            return new GraalHPyTrueDivideNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrueDivide getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached TrueDiv arithmetic node on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTrueDivide.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrueDivide implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyTrueDivide.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.TrueDiv));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme; the remainder maps to BinaryArithmetic.Mod.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRemainder.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyRemainderNodeGen extends GraalHPyRemainder {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyRemainderNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyRemainder.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.Mod)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyRemainder.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyRemainder create() {
            return new GraalHPyRemainderNodeGen();
        }

        @NeverDefault
        public static GraalHPyRemainder getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached Mod arithmetic node, which must stay
         * the same operator as the cached path.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRemainder.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyRemainder implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyRemainder.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Mod));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme, with BinaryArithmetic.DivMod as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDivmod.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyDivmodNodeGen extends GraalHPyDivmod {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyDivmodNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyDivmod.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.DivMod)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyDivmod.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyDivmod create() {
            return new GraalHPyDivmodNodeGen();
        }

        @NeverDefault
        public static GraalHPyDivmod getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached DivMod arithmetic node on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDivmod.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyDivmod implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyDivmod.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.DivMod));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme, with BinaryArithmetic.And as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAnd.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyAndNodeGen extends GraalHPyAnd {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyAndNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyAnd.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.And)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyAnd.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyAnd create() {
            return new GraalHPyAndNodeGen();
        }

        @NeverDefault
        public static GraalHPyAnd getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached And arithmetic node on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyAnd.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyAnd implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyAnd.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.And));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme, with BinaryArithmetic.Xor as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyXor.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyXorNodeGen extends GraalHPyXor {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyXorNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyXor.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.Xor)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyXor.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyXor create() {
            return new GraalHPyXorNodeGen();
        }

        @NeverDefault
        public static GraalHPyXor getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached Xor arithmetic node on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyXor.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyXor implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyXor.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Xor));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Node for the HPy bitwise-or function. It has two paths: a cached path that keeps its own
     * arithmetic child, and a shared uncached singleton for callers that have no node tree.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyOr.class)
    public static final class GraalHPyOrNodeGen extends GraalHPyContextFunctions.GraalHPyOr {
        /**
         * Bit 0b1 is set once the doGeneric specialization is active. No code here ever clears it.
         * Because it is compilation-final, compiled code treats it as a constant, so every change
         * must first invalidate that code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Stays null until the first call specializes. It is then adopted as a child, so the
         * arithmetic node has this node as its parent.
         */
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyOrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Only one bit is ever set, so any nonzero state means doGeneric is active.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                // The child is checked again even when the state bit is set. Another thread may
                // see the new state before it sees the child, so a null here falls through and
                // specializes again rather than passing null to doGeneric.
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyOr.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            // This invalidates compiled code that folded in the old state and moves to the
            // interpreter. Without it, compiled code would keep taking the uninitialized path
            // after the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // insert adopts the new child under this node. If two threads specialize at once, each
            // creates and inserts its own child, and the later store replaces the earlier one.
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.Or)));
            // A null cache would mark the specialization active while the fast path still sees
            // null. Every call would then specialize again, so null fails here immediately
            // instead.
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the child's initialized fields visible before its reference is
            // published. Without it, another thread could read a non-null child that is only
            // partly built.
            VarHandle.storeStoreFence();
            // The child is stored before the state bit. A reader that sees the bit will normally
            // see the child too, and the null check in execute covers the case where it does not.
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */;
            state_0_ = state_0;
            // The first call is answered right away with the freshly created child, instead of
            // going back through execute.
            return GraalHPyContextFunctions.GraalHPyOr.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        /**
         * Each call returns a new, unadopted node with state 0. Its first execute specializes it.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyOr create() {
            return new GraalHPyOrNodeGen();
        }

        /**
         * Always returns the same shared instance. It has no cached state to reset.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyOr getUncached() {
            return GraalHPyOrNodeGen.UNCACHED;
        }

        /**
         * The shared instance is never adopted and never replaced. This lets many callers use it
         * without any of them becoming its parent.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyOr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyOr implements UnadoptableNode {

            /**
             * The boundary keeps this call out of partial evaluation. The uncached arithmetic node
             * looked up on each call is not meant to be compiled inline.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyOr.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Or));
            }
        }

        /**
         * One instance per operator class, created when the class initializes.
         */
        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Same structure as the bitwise-or node, but the arithmetic child is fixed to left shift.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLshift.class)
    public static final class GraalHPyLshiftNodeGen extends GraalHPyContextFunctions.GraalHPyLshift {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyLshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyLshift.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            // Invalidates compiled code before the compilation-final state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.LShift)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyLshift.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLshift create() {
            return new GraalHPyLshiftNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLshift getUncached() {
            return GraalHPyLshiftNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyLshift.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyLshift implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyLshift.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.LShift));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Same structure as the bitwise-or node, but the arithmetic child is fixed to right shift.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRshift.class)
    public static final class GraalHPyRshiftNodeGen extends GraalHPyContextFunctions.GraalHPyRshift {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyRshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyRshift.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.RShift)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyRshift.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRshift create() {
            return new GraalHPyRshiftNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRshift getUncached() {
            return GraalHPyRshiftNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRshift.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyRshift implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyRshift.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.RShift));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Power takes one more argument than the binary operators, the optional modulus of ternary
     * pow. It therefore uses a ternary arithmetic child, and both execute methods take four
     * values.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyPower.class)
    public static final class GraalHPyPowerNodeGen extends GraalHPyContextFunctions.GraalHPyPower {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyTernaryArithmeticNode arithmeticNode_;

        private GraalHPyPowerNodeGen() {
        }

        /**
         * All four arguments go through to doGeneric unchanged. The ternary child decides how the
         * third operand is used.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, Object, HPyTernaryArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyTernaryArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyPower.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // The child is bound to Pow when it is created, so a node instance never switches
            // operators.
            GraalHPyArithmeticNode.HPyTernaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyTernaryArithmeticNode.create(TernaryArithmetic.Pow)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Object, HPyTernaryArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyPower.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyPower create() {
            return new GraalHPyPowerNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyPower getUncached() {
            return GraalHPyPowerNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant. It looks up the uncached ternary node for
         * Pow on every call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyPower.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyPower implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                return GraalHPyContextFunctions.GraalHPyPower.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, GraalHPyArithmeticNode.HPyTernaryArithmeticNode.getUncached(TernaryArithmetic.Pow));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * In-place add uses the in-place arithmetic child with IAdd, not the binary Add operation. The
     * in-place form and the plain form are separate operations.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceAdd.class)
    public static final class GraalHPyInPlaceAddNodeGen extends GraalHPyContextFunctions.GraalHPyInPlaceAdd {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode_;

        private GraalHPyInPlaceAddNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyInPlaceAdd.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyInplaceArithmeticNode.create(InplaceArithmetic.IAdd)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyInPlaceAdd.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceAdd create() {
            return new GraalHPyInPlaceAddNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceAdd getUncached() {
            return GraalHPyInPlaceAddNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceAdd.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyInPlaceAdd implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyInPlaceAdd.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.IAdd));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * In-place subtract uses the in-place arithmetic child with ISub. Apart from that it has the
     * same structure as in-place add.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceSubtract.class)
    public static final class GraalHPyInPlaceSubtractNodeGen extends GraalHPyContextFunctions.GraalHPyInPlaceSubtract {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode_;

        private GraalHPyInPlaceSubtractNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyInPlaceSubtract.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyInplaceArithmeticNode.create(InplaceArithmetic.ISub)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyInPlaceSubtract.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceSubtract create() {
            return new GraalHPyInPlaceSubtractNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceSubtract getUncached() {
            return GraalHPyInPlaceSubtractNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceSubtract.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyInPlaceSubtract implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyInPlaceSubtract.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.ISub));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * In-place multiply uses the in-place arithmetic child with IMul. Apart from that it has the
     * same structure as in-place add.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceMultiply.class)
    public static final class GraalHPyInPlaceMultiplyNodeGen extends GraalHPyContextFunctions.GraalHPyInPlaceMultiply {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode_;

        private GraalHPyInPlaceMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyInPlaceMultiply.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyInplaceArithmeticNode.create(InplaceArithmetic.IMul)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyInPlaceMultiply.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceMultiply create() {
            return new GraalHPyInPlaceMultiplyNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceMultiply getUncached() {
            return GraalHPyInPlaceMultiplyNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceMultiply.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyInPlaceMultiply implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyInPlaceMultiply.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.IMul));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(GraalHPyInPlaceMatrixMultiply.class)
    public static final class GraalHPyInPlaceMatrixMultiplyNodeGen extends GraalHPyInPlaceMatrixMultiply {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceMatrixMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // Both checks are needed. A thread can see the state bit before it sees the child
            // field, and a null child then falls through to the slow path instead of being
            // dereferenced.
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            // Leaving compiled code is required here because the slow path writes the
            // @CompilationFinal state. Code compiled against the old state would otherwise keep
            // running.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * This runs on the first call, and again if a racing thread saw incomplete state. A
         * repeated run inserts a fresh child and overwrites the field, which still leaves a valid
         * node. It then answers the current call with that child.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // insert adopts the child into this node's tree before it is published. The cached
            // path relies on the child having this node as its parent.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IMatMul)));
            // The create method is @NeverDefault, so null here is a broken invariant. It fails at
            // once rather than leaving a null child that the fast path would keep skipping.
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // This fence makes the child's own initialised fields visible before the reference is
            // stored. Without it, another thread could read the field and see a partly built node.
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            // The child is stored before the state bit is set. A reader that sees the bit
            // therefore usually also finds the child, and the null check covers the rest.
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        /**
         * Each call returns a new, unadopted node. The caller must insert it into a tree before
         * the cached path can adopt its own child.
         */
        @NeverDefault
        public static GraalHPyInPlaceMatrixMultiply create() {
            return new GraalHPyInPlaceMatrixMultiplyNodeGen();
        }

        /**
         * This returns one shared instance per operator, usable from any thread and without a
         * parent.
         */
        @NeverDefault
        public static GraalHPyInPlaceMatrixMultiply getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceMatrixMultiply.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceMatrixMultiply implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // The operator passed here must match the one given to create on the cached path,
                // or the two paths would compute different operations.
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(IMatMul));
            }
        }
    }

    /**
     * The same caching scheme as the matrix-multiply node, bound to floor division.
     */
    @GeneratedBy(GraalHPyInPlaceFloorDivide.class)
    public static final class GraalHPyInPlaceFloorDivideNodeGen extends GraalHPyInPlaceFloorDivide {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceFloorDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // The operator passed here must stay in step with the one used in the Uncached class
            // below.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IFloorDiv)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceFloorDivide create() {
            return new GraalHPyInPlaceFloorDivideNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceFloorDivide getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceFloorDivide.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceFloorDivide implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(IFloorDiv));
            }
        }
    }

    /**
     * The same caching scheme, bound to true division.
     */
    @GeneratedBy(GraalHPyInPlaceTrueDivide.class)
    public static final class GraalHPyInPlaceTrueDivideNodeGen extends GraalHPyInPlaceTrueDivide {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceTrueDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // The operator passed here must stay in step with the one used in the Uncached class
            // below.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(ITrueDiv)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceTrueDivide create() {
            return new GraalHPyInPlaceTrueDivideNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceTrueDivide getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceTrueDivide.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceTrueDivide implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(ITrueDiv));
            }
        }
    }

    /**
     * The same caching scheme, bound to the remainder operator.
     */
    @GeneratedBy(GraalHPyInPlaceRemainder.class)
    public static final class GraalHPyInPlaceRemainderNodeGen extends GraalHPyInPlaceRemainder {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceRemainderNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // The operator passed here must stay in step with the one used in the Uncached class
            // below.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IMod)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceRemainder create() {
            return new GraalHPyInPlaceRemainderNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceRemainder getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceRemainder.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceRemainder implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(IMod));
            }
        }
    }

    /**
     * The same caching scheme, but execute takes four arguments. All four are passed straight
     * through to doGeneric on both the cached and the uncached path.
     */
    @GeneratedBy(GraalHPyInPlacePower.class)
    public static final class GraalHPyInPlacePowerNodeGen extends GraalHPyInPlacePower {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlacePowerNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state = this.state;
            // As in the other operators, both the state bit and a non-null child are required
            // before the cached path is taken.
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arg3, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state = this.state;
            // The operator passed here must stay in step with the one used in the Uncached class
            // below.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IPow)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arg3, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlacePower create() {
            return new GraalHPyInPlacePowerNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlacePower getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlacePower.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlacePower implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
                // The fourth argument is forwarded unchanged, as on the cached path.
                return doGeneric(arg0, arg1, arg2, arg3, HPyInplaceArithmeticNode.getUncached(IPow));
            }
        }
    }

    /**
     * The same caching scheme, bound to left shift.
     */
    @GeneratedBy(GraalHPyInPlaceLshift.class)
    public static final class GraalHPyInPlaceLshiftNodeGen extends GraalHPyInPlaceLshift {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceLshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // InplaceArithmetic.ILShift is referenced through its class here, and the uncached
            // path below uses the same constant.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(InplaceArithmetic.ILShift)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceLshift create() {
            return new GraalHPyInPlaceLshiftNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceLshift getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceLshift.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceLshift implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.ILShift));
            }
        }
    }

    /**
     * The same caching scheme, bound to right shift.
     */
    @GeneratedBy(GraalHPyInPlaceRshift.class)
    public static final class GraalHPyInPlaceRshiftNodeGen extends GraalHPyInPlaceRshift {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceRshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // IRShift here is the statically imported InplaceArithmetic.IRShift, the same constant
            // the uncached path below names through its class.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IRShift)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceRshift create() {
            return new GraalHPyInPlaceRshiftNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceRshift getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceRshift.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceRshift implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.IRShift));
            }
        }
    }

    @GeneratedBy(GraalHPyLongFromUInt32.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongFromUInt32NodeGen extends GraalHPyLongFromUInt32 {

        /**
         * The updater is shared by both of this node's specialization bits and by the inlined
         * HPyLongFromLong, which keeps its own state inside the same int.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined node owns 6 bits starting at bit 2, so its mask is 0b11111100. Bits 0 and 1
         * stay reserved for doInt and doLong, and widening either range would make the two
         * overlap.
         */
        private static final HPyLongFromLong INLINED_FROM_LONG_NODE = GraalHPyNodesFactory.HPyLongFromLongNodeGen.inline(InlineSupport.InlineTarget.create(
                            HPyLongFromLong.class,
                            STATE_0_UPDATER.subUpdater(2, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromLongNode_field1_", Node.class)
        ));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this field as a constant, so every write to it must come after
         * transferToInterpreterAndInvalidate. Bits are only ever ORed in, never cleared.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * This reference slot belongs to the inlined HPyLongFromLong, which reaches it through the
         * ReferenceField handle. It stays a Child so that whatever node it holds is adopted by
         * this one.
         */
        @Child @UnsafeAccessedField private Node fromLongNode_field1_;

        private GraalHPyLongFromUInt32NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // Bit 0 marks doInt as active and bit 1 marks doLong. If neither bit is set, or the
            // boxed type does not match an active bit, execution falls through to the slow path.
            if ((state_0 & 0b11) != 0 /* is-active doInt(Object, int, Node, GraalHPyNodes.HPyLongFromLong) || doLong(Object, long, Node, GraalHPyNodes.HPyLongFromLong) */) {
                // Integer is tested before Long. A boxed Integer therefore always goes to doInt,
                // even after doLong has been activated.
                if ((state_0 & 0b1) != 0 /* is-active doInt(Object, int, Node, GraalHPyNodes.HPyLongFromLong) */ && arg0 instanceof Integer) {
                    int arg0_ = (int) arg0;
                    // The node itself serves as the inlining target, because the inlined
                    // HPyLongFromLong keeps its state and child in this node's fields.
                    Node inliningTarget__ = this;
                    return GraalHPyLongFromUInt32.doInt(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong(Object, long, Node, GraalHPyNodes.HPyLongFromLong) */ && arg0 instanceof Long) {
                    long arg0_1 = (long) arg0;
                    Node inliningTarget__1 = this;
                    return GraalHPyLongFromUInt32.doLong(context, arg0_1, inliningTarget__1, INLINED_FROM_LONG_NODE);
                }
            }
            // Reaching this point changes state_0_, which compiled code has folded as a constant,
            // so the compiled code is invalidated before the slow path runs.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) arg0;
                inliningTarget__ = this;
                // The bit is stored before the call, so the next execution with an Integer takes
                // the fast path. This happens even if doInt then throws.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyLongFromUInt32.doInt(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE);
            }
            Node inliningTarget__1 = null;
            if (arg0 instanceof Long) {
                long arg0_1 = (long) arg0;
                inliningTarget__1 = this;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return GraalHPyLongFromUInt32.doLong(context, arg0_1, inliningTarget__1, INLINED_FROM_LONG_NODE);
            }
            // Any argument that is neither Integer nor Long, including null, ends here and leaves
            // the state unchanged.
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        /**
         * The boundary keeps the exception's construction out of compiled code. Only the Uncached
         * variant uses this helper.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        /**
         * Each call returns a fresh node with no active specialization. That node has to be
         * adopted before its inlined children can store into it.
         */
        @NeverDefault
        public static GraalHPyLongFromUInt32 create() {
            return new GraalHPyLongFromUInt32NodeGen();
        }

        /**
         * One shared instance serves all callers. It keeps no state and dispatches on the
         * argument's type on every call.
         */
        @NeverDefault
        public static GraalHPyLongFromUInt32 getUncached() {
            return UNCACHED;
        }

        /**
         * The DenyReplace and UnadoptableNode annotations let one instance stay outside any tree.
         * It passes itself as the inlining target and uses the uncached HPyLongFromLong, so it
         * never writes node fields.
         */
        @GeneratedBy(GraalHPyLongFromUInt32.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongFromUInt32 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                if (arg0 instanceof Integer) {
                    int arg0_ = (int) arg0;
                    return GraalHPyLongFromUInt32.doInt(context, arg0_, this, GraalHPyNodesFactory.HPyLongFromLongNodeGen.getUncached());
                }
                if (arg0 instanceof Long) {
                    long arg0_1 = (long) arg0;
                    return GraalHPyLongFromUInt32.doLong(context, arg0_1, this, GraalHPyNodesFactory.HPyLongFromLongNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }
        }

    }

    @GeneratedBy(GraalHPyLongFromInt64.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongFromInt64NodeGen extends GraalHPyLongFromInt64 {

        /**
         * Only bit 0 is used for this node's own specialization. The inlined HPyLongFromLong
         * therefore starts at bit 1 and takes the 6 bits 1 through 6, giving the mask 0b1111110.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyLongFromInt64_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final HPyLongFromLong INLINED_FROM_LONG_NODE_ = GraalHPyNodesFactory.HPyLongFromLongNodeGen.inline(InlineSupport.InlineTarget.create(
                            HPyLongFromLong.class,
                            STATE_0_GraalHPyLongFromInt64_UPDATER.subUpdater(1, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromLongNode__field1_", Node.class)
        ));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node fromLongNode__field1_;

        private GraalHPyLongFromInt64NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // Only a boxed Long is accepted. A boxed Integer is not widened and ends in
            // UnsupportedSpecializationException.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, long, Node, GraalHPyNodes.HPyLongFromLong) */ && arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                Node inliningTarget__ = this;
                return GraalHPyLongFromInt64.doGeneric(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE_);
            }
            // Like the other nodes, state changes only after invalidation, since state_0_ is
            // compilation-final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyLongFromInt64.doGeneric(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyLongFromInt64 create() {
            return new GraalHPyLongFromInt64NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongFromInt64 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongFromInt64.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongFromInt64 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                if (arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return GraalHPyLongFromInt64.doGeneric(context, arg0_, this, GraalHPyNodesFactory.HPyLongFromLongNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }
        }

    }

    @GeneratedBy(GraalHPyLongFromUInt64.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongFromUInt64NodeGen extends GraalHPyLongFromUInt64 {

        /**
         * This uses the same layout as the Int64 variant: bit 0 for doGeneric, then bits 1 through
         * 6 for the inlined HPyLongFromLong.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyLongFromUInt64_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final HPyLongFromLong INLINED_FROM_LONG_NODE_ = GraalHPyNodesFactory.HPyLongFromLongNodeGen.inline(InlineSupport.InlineTarget.create(
                            HPyLongFromLong.class,
                            STATE_0_GraalHPyLongFromUInt64_UPDATER.subUpdater(1, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromLongNode__field1_", Node.class)
        ));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node fromLongNode__field1_;

        private GraalHPyLongFromUInt64NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // Only a boxed Long is accepted here too. Any handling of the unsigned range is left
            // to doGeneric.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, long, Node, GraalHPyNodes.HPyLongFromLong) */ && arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                Node inliningTarget__ = this;
                return GraalHPyLongFromUInt64.doGeneric(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyLongFromUInt64.doGeneric(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyLongFromUInt64 create() {
            return new GraalHPyLongFromUInt64NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongFromUInt64 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongFromUInt64.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongFromUInt64 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                if (arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return GraalHPyLongFromUInt64.doGeneric(context, arg0_, this, GraalHPyNodesFactory.HPyLongFromLongNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }
        }

    }

    // There is a single specialization that accepts any argument. The only cached value is the
    // AsNativePrimitiveNode child.
    @GeneratedBy(GraalHPyLongAsInt32.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongAsInt32NodeGen extends GraalHPyLongAsInt32 {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsInt32NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // A nonzero state alone is not trusted. The child is also re-read and checked for null
            // before use.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, AsNativePrimitiveNode) */) {
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                if (asNativePrimitiveNode__ != null) {
                    return GraalHPyLongAsInt32.doGeneric(context, arg0, asNativePrimitiveNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            // insert adopts the new child into this node before it is published in the field.
            AsNativePrimitiveNode asNativePrimitiveNode__ = (AsNativePrimitiveNode) this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction and adoption before the store that
            // publishes it. Another thread that reads a non-null field then sees a fully built
            // node.
            VarHandle.storeStoreFence();
            this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
            // The state bit is set only after the child field is stored, so an active bit never
            // pairs with a missing child. The null check in execute covers the rest.
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            return GraalHPyLongAsInt32.doGeneric(context, arg0, asNativePrimitiveNode__);
        }

        @NeverDefault
        public static GraalHPyLongAsInt32 create() {
            return new GraalHPyLongAsInt32NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsInt32 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsInt32.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsInt32 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                return GraalHPyLongAsInt32.doGeneric(context, arg0, AsNativePrimitiveNodeGen.getUncached());
            }
        }

    }

    // The cached children are IsSubtypeNode, PRaiseNode and AsNativePrimitiveNode. GetClassNode is
    // inlined into this node's fields.
    @GeneratedBy(GraalHPyLongAsUInt32.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongAsUInt32NodeGen extends GraalHPyLongAsUInt32 {

        /**
         * Bit 0 marks doGeneric, so the inlined GetClassNode takes the 17 bits from bit 1 through
         * bit 17. Any new flag for this node would have to sit above bit 17.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyLongAsUInt32_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(
                            GetClassNode.class,
                            STATE_0_GraalHPyLongAsUInt32_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)
        ));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsUInt32NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // All three cached children must be non-null as well as the bit set. A thread that
            // sees the bit before the stores falls back to the slow path instead of using a null
            // child.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode, AsNativePrimitiveNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if (isSubtypeNode__ != null) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                        if (asNativePrimitiveNode__ != null) {
                            Node inliningTarget__ = this;
                            return GraalHPyLongAsUInt32.doGeneric(context, arg0, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Each child is created, adopted, null-checked, fenced and stored in turn. The state
            // bit is written only after all three are in place.
            IsSubtypeNode isSubtypeNode__ = (IsSubtypeNode) this.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isSubtypeNode_ = isSubtypeNode__;
            PRaiseNode raiseNode__ = (PRaiseNode) this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            AsNativePrimitiveNode asNativePrimitiveNode__ = (AsNativePrimitiveNode) this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
            // Calling this slow path again after the bit is set replaces the three children with
            // new ones. The bit is then set again and remains set.
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            return GraalHPyLongAsUInt32.doGeneric(context, arg0, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
        }

        @NeverDefault
        public static GraalHPyLongAsUInt32 create() {
            return new GraalHPyLongAsUInt32NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsUInt32 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsUInt32.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsUInt32 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                // GetClassNode gets the uncached instance and this node as its target. The
                // uncached GetClassNode keeps no state in this node's fields.
                return GraalHPyLongAsUInt32.doGeneric(context, arg0, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached(), AsNativePrimitiveNodeGen.getUncached());
            }
        }

    }

    /**
     * This node performs the unsigned 64-bit conversion through a single specialization. The first
     * call creates the subtype check, the raise node and the native-primitive conversion, and sets
     * bit 0 of state_0_. Later calls reuse these nodes. getUncached returns a shared instance for
     * callers that have no adopting node tree.
     */
    @GeneratedBy(GraalHPyLongAsUInt64.class)
    public static final class GraalHPyLongAsUInt64NodeGen extends GraalHPyLongAsUInt64 {

        private static final StateField STATE_0_GraalHPyLongAsUInt64_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined class lookup keeps its own state in bits 1 to 17 of state_0_, so bit 0 stays
         * free for this node's specialization flag. The two ranges must not overlap. The lookup's
         * child node lives in getClassNode__field1_, which is why that field is reached through a
         * ReferenceField.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyLongAsUInt64_UPDATER.subUpdater(1, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsUInt64NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0x1) != 0) {
                {
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                    // Even with bit 0 set, each cached node is checked for null. If a cache field
                    // is still null, the call goes to the slow path instead of passing null on.
                    if (isSubtypeNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            {
                                AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                                if (asNativePrimitiveNode__ != null) {
                                    // The node itself is the inlining target, because the inlined
                                    // class lookup reads and writes its state through this node's
                                    // fields.
                                    Node inliningTarget__ = this;
                                    return GraalHPyLongAsUInt64.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
                                }
                            }
                        }
                    }
                }
            }
            // Specializing changes this node's state and children, so compiled code that assumed
            // the old state is invalidated and the call continues in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            {
                inliningTarget__ = this;;
                IsSubtypeNode isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
                // In execute, null marks a cache that is not yet set. A cache initializer
                // returning null would send every call back here to respecialize, so it is
                // rejected at once.
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node's construction visible before the field that
                // publishes it. Another thread that reads a non-null field therefore never sees a
                // half-built node.
                VarHandle.storeStoreFence();
                this.isSubtypeNode_ = isSubtypeNode__;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                // State is written only after all three caches are stored. It is combined with OR
                // so the bits held by the inlined class lookup survive.
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsUInt64.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
            }
        }

        /**
         * This method never returns null, so it may serve directly as the initializer of a cached
         * field.
         */
        @NeverDefault
        public static GraalHPyLongAsUInt64 create() {
            return new GraalHPyLongAsUInt64NodeGen();
        }

        /**
         * This method returns one shared instance per class. Because that instance is unadoptable,
         * it must not be inserted as a child.
         */
        @NeverDefault
        public static GraalHPyLongAsUInt64 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsUInt64.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsUInt64 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // This instance serves as the inlining target, paired with the uncached class
                // lookup in place of the inlined one.
                return GraalHPyLongAsUInt64.doGeneric(arg0Value, arg1Value, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached(), AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }

    /**
     * This node follows the same pattern with a single cached conversion node. Without an inlined
     * child, state_0_ holds only bit 0, so any non-zero value means the specialization is active.
     */
    @GeneratedBy(GraalHPyLongAsUInt32Mask.class)
    public static final class GraalHPyLongAsUInt32MaskNodeGen extends GraalHPyLongAsUInt32Mask {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsUInt32MaskNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // A non-zero state alone is not trusted. The null check on the cache below still
            // routes a not-yet-visible cache to the slow path.
            if (state_0 != 0) {
                {
                    AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                    if (asNativePrimitiveNode__ != null) {
                        return GraalHPyLongAsUInt32Mask.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            {
                // insert adopts the new node as a child of this one before it is published in the
                // field.
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsUInt32Mask.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
            }
        }

        @NeverDefault
        public static GraalHPyLongAsUInt32Mask create() {
            return new GraalHPyLongAsUInt32MaskNodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsUInt32Mask getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsUInt32Mask.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsUInt32Mask implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyLongAsUInt32Mask.doGeneric(arg0Value, arg1Value, AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }

    /**
     * This is the signed 64-bit counterpart of the masked nodes. It has one cached conversion
     * node, and bit 0 of state_0_ is its only flag.
     */
    @GeneratedBy(GraalHPyLongAsInt64.class)
    public static final class GraalHPyLongAsInt64NodeGen extends GraalHPyLongAsInt64 {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsInt64NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                {
                    AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                    if (asNativePrimitiveNode__ != null) {
                        return GraalHPyLongAsInt64.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            {
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsInt64.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
            }
        }

        @NeverDefault
        public static GraalHPyLongAsInt64 create() {
            return new GraalHPyLongAsInt64NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsInt64 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsInt64.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsInt64 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyLongAsInt64.doGeneric(arg0Value, arg1Value, AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }

    /**
     * This is the 64-bit masked variant. It has the same single-cache layout as the 32-bit masked
     * node.
     */
    @GeneratedBy(GraalHPyLongAsUInt64Mask.class)
    public static final class GraalHPyLongAsUInt64MaskNodeGen extends GraalHPyLongAsUInt64Mask {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsUInt64MaskNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                {
                    AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                    if (asNativePrimitiveNode__ != null) {
                        return GraalHPyLongAsUInt64Mask.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            {
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsUInt64Mask.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
            }
        }

        @NeverDefault
        public static GraalHPyLongAsUInt64Mask create() {
            return new GraalHPyLongAsUInt64MaskNodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsUInt64Mask getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsUInt64Mask.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsUInt64Mask implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyLongAsUInt64Mask.doGeneric(arg0Value, arg1Value, AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }

    /**
     * The ssize_t conversion uses the same three cached nodes and the same inlined class lookup as
     * the unsigned 64-bit node.
     */
    @GeneratedBy(GraalHPyLongAsSsizeT.class)
    public static final class GraalHPyLongAsSsizeTNodeGen extends GraalHPyLongAsSsizeT {

        private static final StateField STATE_0_GraalHPyLongAsSsizeT_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The layout matches the unsigned 64-bit node. Bits 1 to 17 of state_0_ belong to the
         * inlined class lookup, and bit 0 marks the specialization as active.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyLongAsSsizeT_UPDATER.subUpdater(1, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsSsizeTNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0x1) != 0) {
                {
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                    if (isSubtypeNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            {
                                AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                                if (asNativePrimitiveNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return GraalHPyLongAsSsizeT.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // The inlining target is set before any cache is created, because doGeneric receives
            // it together with the inlined class lookup.
            Node inliningTarget__ = null;
            {
                inliningTarget__ = this;;
                IsSubtypeNode isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode_ = isSubtypeNode__;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                // The flag is set last, after every cache field is stored, so the fast path only
                // sees bit 0 once the caches have been written.
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsSsizeT.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
            }
        }

        @NeverDefault
        public static GraalHPyLongAsSsizeT create() {
            return new GraalHPyLongAsSsizeTNodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsSsizeT getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsSsizeT.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsSsizeT implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached path passes this instance and uncached helpers. Every call runs the
                // same generic logic without keeping any cache.
                return GraalHPyLongAsSsizeT.doGeneric(arg0Value, arg1Value, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached(), AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictNew.class)
    public static final class GraalHPyDictNewNodeGen extends GraalHPyDictNew {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyDictNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // The fast path needs both the state bit and a non-null cached child. Either one alone
            // can be seen without the other when several threads race through
            // executeAndSpecialize.
            if ((state_0 != 0)) {
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    return GraalHPyDictNew.doGeneric(arg0Value, factory__);
                }
            }
            // state_0_ is @CompilationFinal, so compiled code that assumed the old value must be
            // deoptimized before executeAndSpecialize changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this node, so it is part of the tree and
            // can be replaced or reported through its parent.
            PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
            // Null is the "not yet created" marker for factory_ on the fast path, so a null from
            // the initializer would leave the node respecializing on every call.
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the factory's construction before the field write, so a thread that
            // sees a non-null factory_ also sees a fully built node.
            VarHandle.storeStoreFence();
            // The field is written before the state bit is set. A reader that sees the bit set but
            // a null field still takes the slow path instead of passing null on.
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyDictNew.doGeneric(arg0Value, factory__);
        }

        @NeverDefault
        public static GraalHPyDictNew create() {
            return new GraalHPyDictNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyDictNew getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyDictNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyDictNew implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value) {
                // PythonObjectFactory.getUncached() stands in for the cached factory_, so the same
                // doGeneric runs on both paths.
                return GraalHPyDictNew.doGeneric(arg0Value, PythonObjectFactory.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyListNew.class)
    public static final class GraalHPyListNewNodeGen extends GraalHPyListNew {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private PythonObjectFactory factory_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyListNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only a boxed Long reaches doGeneric. An Integer 5 or any other boxed type fails this
            // test and ends in UnsupportedSpecializationException.
            if ((state_0 != 0) && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        return GraalHPyListNew.doGeneric(arg0Value, arg1Value_, factory__, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                // The state bit is set only after both factory_ and raiseNode_ are stored and
                // fenced.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return GraalHPyListNew.doGeneric(arg0Value, arg1Value_, factory__, raiseNode__);
            }
            // Reached only when arg1Value is not a Long. No state bit is set, so the next call
            // runs the slow path again.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyListNew create() {
            return new GraalHPyListNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyListNew getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyListNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyListNew implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // Same Long-only rule as the cached path. Any other type throws instead of being
                // converted.
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    // The uncached factory and raise node replace the cached children, so
                    // behaviour matches the cached path while nothing is stored.
                    return GraalHPyListNew.doGeneric(arg0Value, arg1Value_, PythonObjectFactory.getUncached(), PRaiseNode.getUncached());
                }
                throw GraalHPyListNewNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyListAppend.class)
    public static final class GraalHPyListAppendNodeGen extends GraalHPyListAppend {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AppendNode appendNode_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyListAppendNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 != 0)) {
                AppendNode appendNode__ = this.appendNode_;
                if (appendNode__ != null) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        // The fast path passes this node as the inlining target, the same value
                        // executeAndSpecialize uses, so both paths give doGeneric the same node.
                        return GraalHPyListAppend.doGeneric(arg0Value, arg1Value, arg2Value, this, appendNode__, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The node passes itself as the inlining target, so that argument is never null when
            // doGeneric runs.
            inliningTarget__ = this;
            AppendNode appendNode__ = this.insert((AppendNode.create()));
            Objects.requireNonNull(appendNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.appendNode_ = appendNode__;
            PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyListAppend.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, appendNode__, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyListAppend create() {
            return new GraalHPyListAppendNodeGen();
        }

        @NeverDefault
        public static GraalHPyListAppend getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyListAppend.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyListAppend implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                // This node passes itself as the inlining target, matching the cached path's use
                // of this.
                return GraalHPyListAppend.doGeneric(arg0Value, arg1Value, arg2Value, this, AppendNode.getUncached(), PRaiseNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloatFromDouble.class)
    public static final class GraalHPyFloatFromDoubleNodeGen extends GraalHPyFloatFromDouble {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        private GraalHPyFloatFromDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // There is no cached child here. The state bit only records that a Double has been
            // seen, and any other boxed type still goes to executeAndSpecialize.
            if ((state_0 != 0) && arg1Value instanceof Double) {
                double arg1Value_ = (double) arg1Value;
                return doGeneric(arg0Value, arg1Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private double executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Double) {
                double arg1Value_ = (double) arg1Value;
                // The bit is set only for Double input. A non-Double never marks the node, so it
                // keeps throwing from the slow path.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyFloatFromDouble create() {
            return new GraalHPyFloatFromDoubleNodeGen();
        }

        @NeverDefault
        public static GraalHPyFloatFromDouble getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyFloatFromDouble.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyFloatFromDouble implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    return GraalHPyFloatFromDouble.doGeneric(arg0Value, arg1Value_);
                }
                throw GraalHPyFloatFromDoubleNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloatAsDouble.class)
    public static final class GraalHPyFloatAsDoubleNodeGen extends GraalHPyFloatAsDouble {

        private static final StateField STATE_0_GraalHPyFloatAsDouble_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyFloatAsDoubleNode owns bits 0 to 6 of state_0_ and stores its children in
         * the two asDoubleNode fields below. This class sets no state bits itself, which is why
         * execute has no fast-path check.
         */
        private static final PyFloatAsDoubleNode INLINED_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_GraalHPyFloatAsDouble_UPDATER.subUpdater(0, 7), ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Accessed through the StateField updater above by the inlined node, so its name must stay
         * "state_0_".
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Looked up by name through ReferenceField, so renaming this field breaks the inlined
         * node.
         */
        @Child @UnsafeAccessedField private Node asDoubleNode__field1_;
        @Child @UnsafeAccessedField private Node asDoubleNode__field2_;

        private GraalHPyFloatAsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // No specialization state to check. Every call goes straight to doGeneric with the
            // shared inlined node, whose per-instance state lives in this object's fields.
            Node inliningTarget__ = this;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_AS_DOUBLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyFloatAsDouble create() {
            return new GraalHPyFloatAsDoubleNodeGen();
        }

        @NeverDefault
        public static GraalHPyFloatAsDouble getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyFloatAsDouble.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyFloatAsDouble implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached PyFloatAsDoubleNode is passed in place of the inlined one, so no
                // state_0_ bits are read or written here.
                return GraalHPyFloatAsDouble.doGeneric(arg0Value, arg1Value, this, PyFloatAsDoubleNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictCheck.class)
    public static final class GraalHPyDictCheckNodeGen extends GraalHPyDictCheck {

        private static final StateField STATE_0_GraalHPyDictCheck_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1 to 17 of state_0_ belong to the inlined GetClassNode (offset 1, length 17), so
         * bit 0 stays free for this node's own "specialized" flag. Changing either range without
         * the other lets the two overwrite each other's state.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyDictCheck_UPDATER.subUpdater(1, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyDictCheckNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only bit 0 is tested, not state_0 != 0, because the inlined GetClassNode may set its
            // own bits in state_0_ before this node has created isSubtypeNode_.
            if (((state_0 & 0b1) != 0)) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if (isSubtypeNode__ != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The IsSubtypeNode is created once, on the first call. Later calls reuse it through
            // the bit 0 fast path.
            IsSubtypeNode isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isSubtypeNode_ = isSubtypeNode__;
            // Only bit 0 is ORed in, so the bits 1 to 17 that the inlined GetClassNode keeps are
            // carried over unchanged.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyDictCheck create() {
            return new GraalHPyDictCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyDictCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyDictCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyDictCheck implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached GetClassNode and IsSubtypeNode replace the inlined and cached ones.
                // The result matches the cached path, but nothing specializes.
                return GraalHPyDictCheck.doGeneric(arg0Value, arg1Value, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLongAsDouble.class)
    public static final class GraalHPyLongAsDoubleNodeGen extends GraalHPyLongAsDouble {

        private static final StateField STATE_0_GraalHPyLongAsDouble_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyLongAsDoubleNode takes two slices of state_0_: bits 0 to 6 and bits 7 to
         * 11. This node keeps no flag of its own, so all 12 low bits belong to the inlined node.
         */
        private static final PyLongAsDoubleNode INLINED_AS_DOUBLE_NODE_ = PyLongAsDoubleNodeGen.inline(InlineTarget.create(PyLongAsDoubleNode.class, STATE_0_GraalHPyLongAsDouble_UPDATER.subUpdater(0, 7), STATE_0_GraalHPyLongAsDouble_UPDATER.subUpdater(7, 5), ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node asDoubleNode__field2_;
        @Child @UnsafeAccessedField private Node asDoubleNode__field3_;

        private GraalHPyLongAsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_AS_DOUBLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyLongAsDouble create() {
            return new GraalHPyLongAsDoubleNodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsDouble getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsDouble.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsDouble implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached PyLongAsDoubleNode takes the place of the inlined node, leaving
                // state_0_ untouched.
                return GraalHPyLongAsDouble.doGeneric(arg0Value, arg1Value, this, PyLongAsDoubleNodeGen.getUncached());
            }
        }
    }

    /**
     * Node for GraalHPyBytesCheck. It has a single specialization, doGeneric, with an inlined
     * GetClassNode and a cached IsSubtypeNode that is created on first execution.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesCheck.class)
    public static final class GraalHPyBytesCheckNodeGen extends GraalHPyContextFunctions.GraalHPyBytesCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyBytesCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined GetClassNode keeps its state in bits 1 to 17 of state_0_ and its child in
         * getClassNode__field1_. Bit 0 is the only bit this node owns, so every write to state_0_
         * must keep bits 1 to 17 as they were.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyBytesCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        /**
         * One instance serves every caller. It holds no state, so sharing it between threads and
         * call sites is sound.
         */
        private static final GraalHPyContextFunctionsFactory.GraalHPyBytesCheckNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyBytesCheckNodeGen.Uncached();

        /**
         * Bit 0 marks doGeneric as active. Bits 1 to 17 belong to the inlined GetClassNode.
         * Compiled code treats the value as constant.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Not read directly here. The inlined GetClassNode reaches it through the ReferenceField
         * given at its creation.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyBytesCheckNodeGen() {
        }

        @Override
        public Object execute(Object object,
                        Object type) {
            int state_0 = state_0_;
            // Tests only bit 0, because the other set bits describe the inlined GetClassNode, not
            // this node.
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                // The state bit can be seen before the child field, so both must hold before the
                // fast path runs. Otherwise it falls through and specializes again.
                if ((isSubtypeNode__) != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            // state_0_ is compilation-final, so compiled code assumed the old value. It must be
            // invalidated before executeAndSpecialize changes the state or inserts a child.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, type);
        }

        /**
         * Runs only in the interpreter after the fast path misses. It installs the cached
         * IsSubtypeNode, marks doGeneric active, and then answers the current call.
         */
        private int executeAndSpecialize(Object object,
                        Object type) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the new node as a child of this one. The null check enforces the
            // never-default rule, so the non-null test in execute is a reliable "ready" signal.
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes the fully built IsSubtypeNode visible before the field that publishes it. A
            // thread that reads a non-null isSubtypeNode_ then never sees a half-built node.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            // ORs into the state just read instead of assigning 0x1, so bits 1 to 17 owned by the
            // inlined GetClassNode survive.
            state_0 = state_0 | 0x1 /* add-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */;
            state_0_ = state_0;
            return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        /**
         * Each call returns a new, unadopted node that is never null.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBytesCheck create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyBytesCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBytesCheck getUncached() {
            return UNCACHED;
        }

        /**
         * Cannot be adopted into a tree or replaced, which lets the single UNCACHED instance be
         * shared.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBytesCheck implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object,
                            Object type) {
                // Passes this as the inlining target together with uncached helpers, so no state
                // is kept between calls.
                return doGeneric(object, type, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Node for GraalHPyUnicodeCheck. It uses the same state layout, with bit 0 owned here and bits
     * 1 to 17 by GetClassNode, and the same publish order as GraalHPyBytesCheckNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeCheck.class)
    public static final class GraalHPyUnicodeCheckNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1 to 17 of state_0_ belong to this inlined node, so writes here must keep them.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyUnicodeCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        private static final GraalHPyContextFunctionsFactory.GraalHPyUnicodeCheckNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyUnicodeCheckNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyUnicodeCheckNodeGen() {
        }

        @Override
        public Object execute(Object object,
                        Object type) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if ((isSubtypeNode__) != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, type);
        }

        private int executeAndSpecialize(Object object,
                        Object type) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence comes before publishing the child. Then a non-null isSubtypeNode_ implies
            // a fully built node.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            state_0 = state_0 | 0x1 /* add-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */;
            state_0_ = state_0;
            return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeCheck create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyUnicodeCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeCheck implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object,
                            Object type) {
                return doGeneric(object, type, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Node for GraalHPyTupleCheck. It uses the same state layout and specialization steps as
     * GraalHPyBytesCheckNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTupleCheck.class)
    public static final class GraalHPyTupleCheckNodeGen extends GraalHPyContextFunctions.GraalHPyTupleCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyTupleCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1 to 17 of state_0_ belong to this inlined node, so writes here must keep them.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyTupleCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        private static final GraalHPyContextFunctionsFactory.GraalHPyTupleCheckNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyTupleCheckNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyTupleCheckNodeGen() {
        }

        @Override
        public Object execute(Object object,
                        Object type) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if ((isSubtypeNode__) != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, type);
        }

        private int executeAndSpecialize(Object object,
                        Object type) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence comes before publishing the child. Then a non-null isSubtypeNode_ implies
            // a fully built node.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            state_0 = state_0 | 0x1 /* add-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */;
            state_0_ = state_0;
            return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTupleCheck create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyTupleCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTupleCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTupleCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTupleCheck implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object,
                            Object type) {
                return doGeneric(object, type, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Node for GraalHPyListCheck. It uses the same state layout and specialization steps as
     * GraalHPyBytesCheckNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyListCheck.class)
    public static final class GraalHPyListCheckNodeGen extends GraalHPyContextFunctions.GraalHPyListCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyListCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1 to 17 of state_0_ belong to this inlined node, so writes here must keep them.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyListCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        private static final GraalHPyContextFunctionsFactory.GraalHPyListCheckNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyListCheckNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyListCheckNodeGen() {
        }

        @Override
        public Object execute(Object object,
                        Object type) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if ((isSubtypeNode__) != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, type);
        }

        private int executeAndSpecialize(Object object,
                        Object type) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence comes before publishing the child. Then a non-null isSubtypeNode_ implies
            // a fully built node.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            state_0 = state_0 | 0x1 /* add-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */;
            state_0_ = state_0;
            return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyListCheck create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyListCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyListCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyListCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyListCheck implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object,
                            Object type) {
                return doGeneric(object, type, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Node for GraalHPyErrNoMemory. No node is inlined here, so state_0_ holds only the doGeneric
     * bit.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrNoMemory.class)
    public static final class GraalHPyErrNoMemoryNodeGen extends GraalHPyContextFunctions.GraalHPyErrNoMemory {

        private static final GraalHPyContextFunctionsFactory.GraalHPyErrNoMemoryNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyErrNoMemoryNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyErrNoMemoryNodeGen() {
        }

        @Override
        public Object execute(Object errValue) {
            int state_0 = state_0_;
            // The whole word is compared with zero because bit 0 is the only bit ever set. An
            // inlined node would need a mask like the check nodes use.
            if ((state_0) != 0 /* is-exact doGeneric(Object, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                // The state may become visible before raiseNode_, so a null child falls through to
                // specialization.
                if ((raiseNode__) != null) {
                    return doGeneric(errValue, raiseNode__);
                }
            }
            // state_0_ is compilation-final, so compiled code must be invalidated before it
            // changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(errValue);
        }

        private Object executeAndSpecialize(Object errValue) {
            int state_0 = state_0_;
            PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence comes before publishing raiseNode_. Then a non-null field implies a fully
            // built PRaiseNode.
            VarHandle.storeStoreFence();
            raiseNode_ = raiseNode__;
            state_0 = state_0 | 0x1 /* add-exact doGeneric(Object, PRaiseNode) */;
            state_0_ = state_0;
            return doGeneric(errValue, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrNoMemory create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyErrNoMemoryNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrNoMemory getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrNoMemory.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrNoMemory implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object errValue) {
                // Uses the shared uncached PRaiseNode, so nothing is adopted or kept.
                return doGeneric(errValue, PRaiseNode.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetObject.class)
    public static final class GraalHPyErrSetObjectNodeGen extends GraalHPyContextFunctions.GraalHPyErrSetObject {

        /**
         * Bit 0 marks doGeneric as active, and bits 1 to 17 hold the inlined GetClassNode's state
         * (see INLINED_GET_CLASS_NODE_), so a new flag must not reuse those bits.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private IsSubtypeNode isSubtypeNode_;
        @Node.Child private IsSubtypeNode isExcValueSubtypeNode_;
        @Node.Child private CallNode callExceptionConstructorNode_;
        @Node.Child private PRaiseNode raiseNode_;

        private GraalHPyErrSetObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // All four children are still null-checked after the bit test, because another thread
            // may see the bit before the child fields. A null child falls through to
            // re-specialization instead of a NullPointerException.
            if ((state_0 & 0x00000001) != 0 /* is-active doGeneric(Object, Object, Object, Node, IsSubtypeNode, IsSubtypeNode, GetClassNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */) {
                IsSubtypeNode isSubtypeNode__ = isSubtypeNode_;
                IsSubtypeNode isExcValueSubtypeNode__ = isExcValueSubtypeNode_;
                CallNode callExceptionConstructorNode__ = callExceptionConstructorNode_;
                PRaiseNode raiseNode__ = raiseNode_;
                if (isSubtypeNode__ != null && isExcValueSubtypeNode__ != null && callExceptionConstructorNode__ != null && raiseNode__ != null) {
                    return doGeneric(arg0, arg1, arg2, this, isSubtypeNode__, isExcValueSubtypeNode__, INLINED_GET_CLASS_NODE_, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE_, raiseNode__);
                }
            }
            // Invalidates compiled code that assumed the current state, since executeAndSpecialize
            // writes new children and state bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Each child is published only after its fence, and the active bit is set last. A reader
         * that sees the bit and four non-null fields therefore sees fully built children.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            // A null here would look like "not yet initialized" to the fast path and send every
            // call back into specialization.
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the writes made while the node was built before the field store that
            // publishes it.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            IsSubtypeNode isExcValueSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isExcValueSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isExcValueSubtypeNode_ = isExcValueSubtypeNode__;
            CallNode callExceptionConstructorNode__ = insert(CallNode.create());
            Objects.requireNonNull(callExceptionConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            callExceptionConstructorNode_ = callExceptionConstructorNode__;
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            raiseNode_ = raiseNode__;
            // The local copy is updated too, so any later read in this method sees the new bit.
            state_0_ = state_0 = state_0 | 0x00000001 /* add-active doGeneric(Object, Object, Object, Node, IsSubtypeNode, IsSubtypeNode, GetClassNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */;
            return doGeneric(arg0, arg1, arg2, inliningTarget__, isSubtypeNode__, isExcValueSubtypeNode__, INLINED_GET_CLASS_NODE_, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE_, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetObject create() {
            return new GraalHPyErrSetObjectNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetObject getUncached() {
            return UNCACHED;
        }

        /**
         * A single shared instance: UnadoptableNode keeps it out of any tree, and DenyReplace
         * stops it from being swapped. It therefore holds no state and uses only uncached helper
         * nodes.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetObject.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrSetObject implements UnadoptableNode {

            /**
             * The boundary keeps partial evaluation out of the uncached helpers, which are built
             * for interpreter-only dispatch.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // The inlined-node parameter receives this node itself, since it owns no inlined
                // state.
                Node inliningTarget__ = this;
                return doGeneric(arg0, arg1, arg2, inliningTarget__, IsSubtypeNode.getUncached(), IsSubtypeNode.getUncached(), GetClassNode.getUncached(), CallNode.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), PRaiseNode.getUncached());
            }
        }

        /**
         * Fields are looked up by name, so renaming state_0_, state_1_ or the field1_/field2_
         * fields breaks class initialization.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyErrSetObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalHPyErrSetObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * The inlined GetClassNode keeps its state in 17 bits of state_0_ starting at bit 1, past
         * the doGeneric flag, and its child in getClassNode__field1_.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GraalHPyErrSetObjectNodeGen.STATE_0_GraalHPyErrSetObject_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * The exception check needs 21 bits, which do not fit in state_0_ beside the other 18 used
         * there. It therefore gets bits 0 to 20 of state_1_ and two reference fields.
         */
        private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_CHECK_NODE_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, GraalHPyErrSetObjectNodeGen.STATE_1_GraalHPyErrSetObject_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field2_", Node.class)));

        private static final GraalHPyErrSetObjectNodeGen.Uncached UNCACHED = new GraalHPyErrSetObjectNodeGen.Uncached();
        /**
         * Written only through the inlined exception check's updater; execute never reads it
         * directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field2_;

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetString.class)
    public static final class GraalHPyErrSetStringNodeGen extends GraalHPyContextFunctions.GraalHPyErrSetString {

        /**
         * Bit 0 marks doGeneric as active, and bits 1 to 21 belong to the inlined exception check,
         * so 22 bits of this int are taken.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child private IsSubtypeNode isSubtypeNode_;
        @Node.Child private CallNode callExceptionConstructorNode_;
        @Node.Child private PRaiseNode raiseNode_;

        private GraalHPyErrSetStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if ((state_0 & 0x00000001) != 0 /* is-active doGeneric(Object, Object, Object, FromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = fromCharPointerNode_;
                IsSubtypeNode isSubtypeNode__ = isSubtypeNode_;
                CallNode callExceptionConstructorNode__ = callExceptionConstructorNode_;
                PRaiseNode raiseNode__ = raiseNode_;
                // As in GraalHPyErrSetObjectNodeGen, a child seen as null sends the call back
                // through specialization.
                if (fromCharPointerNode__ != null && isSubtypeNode__ != null && callExceptionConstructorNode__ != null && raiseNode__ != null) {
                    return doGeneric(arg0, arg1, arg2, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE_, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // The same fence-then-publish order as in GraalHPyErrSetObjectNodeGen applies here,
            // with the active bit stored last.
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            fromCharPointerNode_ = fromCharPointerNode__;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            CallNode callExceptionConstructorNode__ = insert(CallNode.create());
            Objects.requireNonNull(callExceptionConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            callExceptionConstructorNode_ = callExceptionConstructorNode__;
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            raiseNode_ = raiseNode__;
            state_0_ = state_0 = state_0 | 0x00000001 /* add-active doGeneric(Object, Object, Object, FromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */;
            return doGeneric(arg0, arg1, arg2, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE_, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetString create() {
            return new GraalHPyErrSetStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetString getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrSetString implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // No inlining target is passed here, unlike in GraalHPyErrSetObjectNodeGen,
                // because doGeneric in this class takes no Node parameter.
                return doGeneric(arg0, arg1, arg2, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), IsSubtypeNode.getUncached(), CallNode.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), PRaiseNode.getUncached());
            }
        }

        private static final InlineSupport.StateField STATE_0_GraalHPyErrSetString_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Shares state_0_ with the doGeneric flag at bit 0, so the check's 21 bits start at bit 1.
         */
        private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_CHECK_NODE_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, GraalHPyErrSetStringNodeGen.STATE_0_GraalHPyErrSetString_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field2_", Node.class)));

        private static final GraalHPyErrSetStringNodeGen.Uncached UNCACHED = new GraalHPyErrSetStringNodeGen.Uncached();
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field2_;

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.class)
    public static final class GraalHPyErrSetFromErrnoWithFilenameNodeGen extends GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename {

        /**
         * This is a handle on state_0_, and subUpdater carves the inlined node's bits out of it.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined exception check keeps its own state in bits 1 to 21 of state_0_ (21 bits
         * starting at offset 1). This leaves bit 0 free for the doGeneric flag, so any new flag
         * must go above bit 21. Its two child slots are bound by field name through the lookup, so
         * renaming exceptionCheckNode__field1_ or exceptionCheckNode__field2_ makes class
         * initialization fail.
         */
        private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_CHECK_NODE = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, GraalHPyErrSetFromErrnoWithFilenameNodeGen.STATE_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 is set once doGeneric is active. Compiled code treats this field as a constant, so
         * it is only written after transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode;
        @Node.Child private GraalHPyNodes.HPyCallHelperFunctionNode callHelperFunctionNode;
        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private CallNode callExceptionConstructorNode;
        /**
         * Only the inlined PyExceptionInstanceCheckNode writes these two fields, through its field
         * handles; nothing in this class assigns them directly.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field2_;
        @Node.Child private PRaiseNode raiseNode;

        private GraalHPyErrSetFromErrnoWithFilenameNodeGen() {
        }

        @Override
        public Object execute(Object context, Object filename, Object filenameObject) {
            int state = state_0_;
            // Each cached child is re-read and null-checked. If the flag is visible but a child is
            // not, the call falls through to specialize again instead of passing null into
            // doGeneric.
            if ((state & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Node, IsNullNode, HPyCallHelperFunctionNode, HPyFromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */ && context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode;
                if (isNullNode__ != null) {
                    GraalHPyNodes.HPyCallHelperFunctionNode callHelperFunctionNode__ = this.callHelperFunctionNode;
                    if (callHelperFunctionNode__ != null) {
                        GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode;
                        if (fromCharPointerNode__ != null) {
                            IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode;
                            if (isSubtypeNode__ != null) {
                                CallNode callExceptionConstructorNode__ = this.callExceptionConstructorNode;
                                if (callExceptionConstructorNode__ != null) {
                                    PRaiseNode raiseNode__ = this.raiseNode;
                                    if (raiseNode__ != null) {
                                        Node inliningTarget = this;
                                        return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.doGeneric(hPyContextCast0, filename, filenameObject, inliningTarget, isNullNode__, callHelperFunctionNode__, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // state_0_ and the children are compilation-final, so compiled code is deoptimized
            // before they are written. A null context, or one that is not a GraalHPyContext, also
            // lands here and ends in UnsupportedSpecializationException.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, filename, filenameObject);
        }

        private Object executeAndSpecialize(Object context, Object filename, Object filenameObject) {
            int state = state_0_;
            Node inliningTarget = null;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                inliningTarget = this;
                // Every child that takes a context is built from the context of the first
                // specializing call. Later calls on this node reuse it, whatever context they
                // pass.
                GraalHPyCAccess.IsNullNode isNullNode__ = GraalHPyCAccess.IsNullNode.create(hPyContextCast0);
                // insert adopts the node as a child of this one. requireNonNull enforces that the
                // cache never holds null, because the fast path reads null as "not yet
                // initialized".
                isNullNode__ = (GraalHPyCAccess.IsNullNode) super.insert(isNullNode__);
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication. Another thread
                // that reads a non-null field therefore sees a fully built node.
                VarHandle.storeStoreFence();
                this.isNullNode = isNullNode__;
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperFunctionNode__ = GraalHPyNodes.HPyCallHelperFunctionNode.create(hPyContextCast0);
                callHelperFunctionNode__ = (GraalHPyNodes.HPyCallHelperFunctionNode) super.insert(callHelperFunctionNode__);
                Objects.requireNonNull(callHelperFunctionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callHelperFunctionNode = callHelperFunctionNode__;
                GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = GraalHPyNodes.HPyFromCharPointerNode.create(hPyContextCast0);
                fromCharPointerNode__ = (GraalHPyNodes.HPyFromCharPointerNode) super.insert(fromCharPointerNode__);
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode = fromCharPointerNode__;
                IsSubtypeNode isSubtypeNode__ = IsSubtypeNode.create();
                isSubtypeNode__ = (IsSubtypeNode) super.insert(isSubtypeNode__);
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode__;
                CallNode callExceptionConstructorNode__ = CallNode.create();
                callExceptionConstructorNode__ = (CallNode) super.insert(callExceptionConstructorNode__);
                Objects.requireNonNull(callExceptionConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callExceptionConstructorNode = callExceptionConstructorNode__;
                PRaiseNode raiseNode__ = PRaiseNode.create();
                raiseNode__ = (PRaiseNode) super.insert(raiseNode__);
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode = raiseNode__;
                // The flag is set only after every child has been stored, so this thread's fast
                // path never finds the flag without its children.
                state |= 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Node, IsNullNode, HPyCallHelperFunctionNode, HPyFromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.doGeneric(hPyContextCast0, filename, filenameObject, inliningTarget, isNullNode__, callHelperFunctionNode__, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE, raiseNode__);
            }
            // This is reached only when context is not a GraalHPyContext, including when it is
            // null.
            throw new UnsupportedSpecializationException(this, null, context, filename, filenameObject);
        }

        /**
         * The TruffleBoundary keeps building the exception out of partially evaluated code. Only
         * the uncached path uses this helper.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1, arg2);
        }

        /**
         * Each call returns a new node, never null, and each instance specializes on its own.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename create() {
            return new GraalHPyErrSetFromErrnoWithFilenameNodeGen();
        }

        /**
         * Every call returns the same shared Uncached instance, which callers cannot adopt into a
         * tree.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename getUncached() {
            return UNCACHED;
        }

        /**
         * This variant keeps no state, for use outside an AST. DenyReplace and UnadoptableNode
         * keep it from being replaced or inserted, so one instance serves all callers.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename implements UnadoptableNode {

            /**
             * The whole call sits behind a TruffleBoundary. It fetches the uncached form of each
             * helper on every call and passes itself as inlining target. The uncached exception
             * check stands in for the inlined one.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object filename, Object filenameObject) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                    return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.doGeneric(hPyContextCast0, filename, filenameObject, this, GraalHPyCAccess.IsNullNode.getUncached(hPyContextCast0), GraalHPyNodes.HPyCallHelperFunctionNode.getUncached(hPyContextCast0), GraalHPyNodes.HPyFromCharPointerNode.getUncached(hPyContextCast0), IsSubtypeNode.getUncached(), CallNode.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw GraalHPyErrSetFromErrnoWithFilenameNodeGen.newUnsupportedSpecializationException3(this, context, filename, filenameObject);
            }
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.class)
    public static final class GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen extends GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The bit layout matches the single-filename variant: bit 0 is the doGeneric flag and bits
         * 1 to 21 belong to the inlined exception check.
         */
        private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_CHECK_NODE = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen.STATE_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Unlike the single-filename variant there is no IsNullNode, and the char-pointer
         * converter comes from CExtNodes rather than GraalHPyNodes.
         */
        @Node.Child private GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode;
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private CallNode callExceptionConstructorNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field2_;
        @Node.Child private PRaiseNode raiseNode;

        private GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen() {
        }

        @Override
        public Object execute(Object context, Object filename, Object filenameObject, Object filenameObject1) {
            int state = state_0_;
            // All five children must be non-null as well as the flag set; otherwise the call goes
            // back through executeAndSpecialize.
            if ((state & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, Node, HPyCallHelperFunctionNode, FromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */ && context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode__ = this.callHelperNode;
                if (callHelperNode__ != null) {
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode;
                    if (fromCharPointerNode__ != null) {
                        IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode;
                        if (isSubtypeNode__ != null) {
                            CallNode callExceptionConstructorNode__ = this.callExceptionConstructorNode;
                            if (callExceptionConstructorNode__ != null) {
                                PRaiseNode raiseNode__ = this.raiseNode;
                                if (raiseNode__ != null) {
                                    Node inliningTarget = this;
                                    return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.doGeneric(hPyContextCast0, filename, filenameObject, filenameObject1, inliningTarget, callHelperNode__, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE, raiseNode__);
                                }
                            }
                        }
                    }
                }
            }
            // Deoptimize before state_0_ and the child fields, all compilation-final, are
            // rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, filename, filenameObject, filenameObject1);
        }

        private Object executeAndSpecialize(Object context, Object filename, Object filenameObject, Object filenameObject1) {
            int state = state_0_;
            Node inliningTarget = null;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                inliningTarget = this;
                // As in the other variant, this helper is bound to the context of the first
                // specializing call.
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode__ = GraalHPyNodes.HPyCallHelperFunctionNode.create(hPyContextCast0);
                callHelperNode__ = (GraalHPyNodes.HPyCallHelperFunctionNode) super.insert(callHelperNode__);
                Objects.requireNonNull(callHelperNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callHelperNode = callHelperNode__;
                // This converter takes no context argument, unlike the HPy converter in the
                // single-filename variant.
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = CExtNodesFactory.FromCharPointerNodeGen.create();
                fromCharPointerNode__ = (CExtNodes.FromCharPointerNode) super.insert(fromCharPointerNode__);
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode = fromCharPointerNode__;
                IsSubtypeNode isSubtypeNode__ = IsSubtypeNode.create();
                isSubtypeNode__ = (IsSubtypeNode) super.insert(isSubtypeNode__);
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode__;
                CallNode callExceptionConstructorNode__ = CallNode.create();
                callExceptionConstructorNode__ = (CallNode) super.insert(callExceptionConstructorNode__);
                Objects.requireNonNull(callExceptionConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callExceptionConstructorNode = callExceptionConstructorNode__;
                PRaiseNode raiseNode__ = PRaiseNode.create();
                raiseNode__ = (PRaiseNode) super.insert(raiseNode__);
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode = raiseNode__;
                // The flag is published last, after all five children have been stored behind
                // their fences.
                state |= 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Object, Node, HPyCallHelperFunctionNode, FromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.doGeneric(hPyContextCast0, filename, filenameObject, filenameObject1, inliningTarget, callHelperNode__, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE, raiseNode__);
            }
            // This is reached only for a null context or one that is not a GraalHPyContext.
            throw new UnsupportedSpecializationException(this, null, context, filename, filenameObject, filenameObject1);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0, Object arg1, Object arg2, Object arg3) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1, arg2, arg3);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects create() {
            return new GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object filename, Object filenameObject, Object filenameObject1) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                    // The uncached FromCharPointerNode is fetched without a context, whereas the
                    // call helper is still fetched per context.
                    return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.doGeneric(hPyContextCast0, filename, filenameObject, filenameObject1, this, GraalHPyNodes.HPyCallHelperFunctionNode.getUncached(hPyContextCast0), CExtNodesFactory.FromCharPointerNodeGen.getUncached(), IsSubtypeNode.getUncached(), CallNode.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen.newUnsupportedSpecializationException4(this, context, filename, filenameObject, filenameObject1);
            }
        }

    }
    /**
     * This node has no cached children and no inlined node, so its whole state is the single
     * doGeneric flag.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFatalError.class)
    public static final class GraalHPyFatalErrorNodeGen extends GraalHPyContextFunctions.GraalHPyFatalError {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Unlike the other two nodes, this state field is not shared with an inlined node, so it
         * carries no UnsafeAccessedField marker.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;


        private GraalHPyFatalErrorNodeGen() {
        }

        @Override
        public Object execute(Object context, Object message) {
            int state = state_0_;
            // Any non-zero state means doGeneric is active, because bit 0 is the only bit ever
            // set.
            if (state != 0 /* is-active doGeneric(GraalHPyContext, Object) */ && context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                return doGeneric(hPyContextCast0, message);
            }
            // state_0_ is compilation-final, so compiled code is invalidated before the first
            // write.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, message);
        }

        private Object executeAndSpecialize(Object context, Object message) {
            int state = state_0_;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                // There is nothing to initialize before setting the flag, so specialization is
                // just this one state write.
                state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object) */;
                state_0_ = state;
                return doGeneric(hPyContextCast0, message);
            }
            // A null or foreign context is rejected here rather than passed to doGeneric.
            throw new UnsupportedSpecializationException(this, null, context, message);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFatalError create() {
            return new GraalHPyFatalErrorNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFatalError getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFatalError.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyFatalError implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object message) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                    return doGeneric(hPyContextCast0, message);
                }
                throw GraalHPyFatalErrorNodeGen.newUnsupportedSpecializationException2(this, context, message);
            }
        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrOccurred.class)
    public static final class GraalHPyErrOccurredNodeGen extends GraalHPyContextFunctions.GraalHPyErrOccurred {

        private static final InlineSupport.StateField STATE_0_GraalHPyErrOccurred_UPDATER;
        /**
         * Inlined nodes are shared static instances with no state of their own. All their state
         * lives in the fields of the node passed as inliningTarget, so that node must always be
         * this one.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_;
        private static final Uncached UNCACHED;

        /**
         * Compiled code treats this value as a constant. Any change to it must go through
         * transferToInterpreterAndInvalidate first, so that code built on the old value is
         * discarded.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalHPyErrOccurredNodeGen() {
        }

        @Override
        public Object execute(Object contextObj) {
            int state_0 = state_0_;
            // Bit 0 set means the GraalHPyContext case has been seen before. Only then does the
            // fast path run without touching state.
            if ((state_0 & 0x00000001) != 0 && contextObj instanceof GraalHPyContext context) {
                // Inlined nodes read and write their state through this node's fields, so this
                // node is passed as their target.
                Node inliningTarget = this;
                return GraalHPyContextFunctions.GraalHPyErrOccurred.doGeneric(context, inliningTarget, INLINED_GET_THREAD_STATE_NODE_);
            } else {
                // This path writes state_0_, which compiled code assumed was fixed. It must run in
                // the interpreter and invalidate that compiled code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(contextObj);
            }
        }

        private int executeAndSpecialize(Object contextObj) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (contextObj instanceof GraalHPyContext context) {
                // The state is updated before doGeneric runs. An exception thrown from doGeneric
                // therefore still leaves the node specialized.
                inliningTarget = this;
                state_0 = state_0 | 0x00000001;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrOccurred.doGeneric(context, inliningTarget, INLINED_GET_THREAD_STATE_NODE_);
            }
            // Any context argument that is not a GraalHPyContext, including null, ends here.
            throw new UnsupportedSpecializationException(this, null, contextObj);
        }

        /**
         * Boundary for creating an {@link UnsupportedSpecializationException}.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object contextObj) {
            return new UnsupportedSpecializationException(thisNode, null, contextObj);
        }

        static {
            STATE_0_GraalHPyErrOccurred_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The inlined thread-state node keeps its own state in bits 1 to 4 of state_0_ (mask
            // 0x1E), next to this node's bit 0 (0x01). Any new bit for this node must avoid those
            // positions, or the two would corrupt each other's state.
            INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_GraalHPyErrOccurred_UPDATER.subUpdater(1, 4)));
            UNCACHED = new Uncached();
        }

        /**
         * Each call returns a fresh, unadopted node that starts with no specialization.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrOccurred create() {
            return new GraalHPyErrOccurredNodeGen();
        }

        /**
         * The same shared instance is returned on every call, for use where no node tree is
         * available.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrOccurred getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrOccurred.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrOccurred implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object contextObj) {
                if (contextObj instanceof GraalHPyContext context) {
                    return GraalHPyContextFunctions.GraalHPyErrOccurred.doGeneric(context, this, PythonContext.GetThreadStateNode.getUncached());
                }
                throw GraalHPyErrOccurredNodeGen.newUnsupportedSpecializationException1(this, contextObj);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrExceptionMatches.class)
    public static final class GraalHPyErrExceptionMatchesNodeGen extends GraalHPyContextFunctions.GraalHPyErrExceptionMatches {

        private static final InlineSupport.StateField STATE_0_GraalHPyErrExceptionMatches_UPDATER;
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_;
        private static final Uncached UNCACHED;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private GraalHPyNodes.RecursiveExceptionMatches exceptionMatches_;

        private GraalHPyErrExceptionMatchesNodeGen() {
        }

        @Override
        public Object execute(Object contextObj, Object obj) {
            int state_0 = state_0_;
            if ((state_0 & 0x00000001) != 0 && contextObj instanceof GraalHPyContext context) {
                GraalHPyNodes.RecursiveExceptionMatches exceptionMatchesNode__ = this.exceptionMatches_;
                // The state bit alone does not prove the child is present. A null child sends the
                // call back through specialization rather than passing null on.
                if (exceptionMatchesNode__ != null) {
                    Node inliningTarget = this;
                    return GraalHPyContextFunctions.GraalHPyErrExceptionMatches.doGeneric(context, obj, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, exceptionMatchesNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(contextObj, obj);
        }

        private Object executeAndSpecialize(Object contextObj, Object obj) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (contextObj instanceof GraalHPyContext context) {
                inliningTarget = this;
                GraalHPyNodes.RecursiveExceptionMatches exceptionMatchesNode__ = this.insert((GraalHPyNodesFactory.RecursiveExceptionMatchesNodeGen.create()));
                // A null cached node could not be told apart from "not yet initialized". Every
                // call would then fall back to specialization, so a null is rejected here instead.
                Objects.requireNonNull(exceptionMatchesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node fully visible before the field holding it is
                // published. Without it, another thread could read a non-null field and see a node
                // that is only partly built.
                VarHandle.storeStoreFence();
                // The child is stored before state bit 0 is set. A thread that sees the bit
                // therefore also finds the child, and the null check in execute covers the window
                // between the two writes.
                this.exceptionMatches_ = exceptionMatchesNode__;
                state_0 = state_0 | 0x00000001;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrExceptionMatches.doGeneric(context, obj, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, exceptionMatchesNode__);
            }
            throw new UnsupportedSpecializationException(this, null, contextObj, obj);
        }

        /**
         * Boundary for creating an {@link UnsupportedSpecializationException}.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object contextObj, Object obj) {
            return new UnsupportedSpecializationException(thisNode, null, contextObj, obj);
        }

        static {
            STATE_0_GraalHPyErrExceptionMatches_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_GraalHPyErrExceptionMatches_UPDATER.subUpdater(1, 4)));
            UNCACHED = new Uncached();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrExceptionMatches create() {
            return new GraalHPyErrExceptionMatchesNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrExceptionMatches getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrExceptionMatches.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrExceptionMatches implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object contextObj, Object obj) {
                if (contextObj instanceof GraalHPyContext context) {
                    return GraalHPyContextFunctions.GraalHPyErrExceptionMatches.doGeneric(context, obj, this, PythonContext.GetThreadStateNode.getUncached(), GraalHPyNodesFactory.RecursiveExceptionMatchesNodeGen.getUncached());
                }
                throw GraalHPyErrExceptionMatchesNodeGen.newUnsupportedSpecializationException2(this, contextObj, obj);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrClear.class)
    public static final class GraalHPyErrClearNodeGen extends GraalHPyContextFunctions.GraalHPyErrClear {

        private static final InlineSupport.StateField STATE_0_GraalHPyErrClear_UPDATER;
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_;
        private static final CExtCommonNodes.ClearCurrentExceptionNode INLINED_CLEAR_CURRENT_EXCEPTION_NODE_;
        private static final Uncached UNCACHED;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node clearCurrentExceptionNode__field1_;

        private GraalHPyErrClearNodeGen() {
        }

        @Override
        public Object execute(Object contextObj) {
            int state_0 = state_0_;
            if ((state_0 & 0x00000001) != 0 && contextObj instanceof GraalHPyContext context) {
                Node inliningTarget = this;
                return GraalHPyContextFunctions.GraalHPyErrClear.doGeneric(context, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
            } else {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(contextObj);
            }
        }

        private Object executeAndSpecialize(Object contextObj) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (contextObj instanceof GraalHPyContext context) {
                inliningTarget = this;
                state_0 = state_0 | 0x00000001;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrClear.doGeneric(context, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, contextObj);
        }

        /**
         * Boundary for creating an {@link UnsupportedSpecializationException}.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object contextObj) {
            return new UnsupportedSpecializationException(thisNode, null, contextObj);
        }

        static {
            STATE_0_GraalHPyErrClear_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_GraalHPyErrClear_UPDATER.subUpdater(1, 4)));
            // The inlined clear-exception node gets bit 5 (mask 0x20), just above the thread-state
            // node's bits 1 to 4. Its child node is kept in clearCurrentExceptionNode__field1_
            // rather than in a field of its own.
            INLINED_CLEAR_CURRENT_EXCEPTION_NODE_ = CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CExtCommonNodes.ClearCurrentExceptionNode.class, STATE_0_GraalHPyErrClear_UPDATER.subUpdater(5, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearCurrentExceptionNode__field1_", Node.class)));
            UNCACHED = new Uncached();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrClear create() {
            return new GraalHPyErrClearNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrClear getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrClear.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrClear implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object contextObj) {
                if (contextObj instanceof GraalHPyContext context) {
                    return GraalHPyContextFunctions.GraalHPyErrClear.doGeneric(context, this, PythonContext.GetThreadStateNode.getUncached(), CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.getUncached());
                }
                throw GraalHPyErrClearNodeGen.newUnsupportedSpecializationException1(this, contextObj);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrWarnEx.class)
    public static final class GraalHPyErrWarnExNodeGen extends GraalHPyContextFunctions.GraalHPyErrWarnEx {

        private static final Uncached UNCACHED;

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;

        private GraalHPyErrWarnExNodeGen() {
        }

        @Override
        public Object execute(Object contextObj, Object category, Object message, Object stackLevelObj) {
            int state_0 = state_0_;
            // Any nonzero state counts as specialized, since bit 0 is the only bit in use. The
            // stack level must arrive as a boxed Long; an Integer or other number fails both here
            // and in specialization.
            if (state_0 != 0
                            && contextObj instanceof GraalHPyContext context
                            && stackLevelObj instanceof Long) {
                long stackLevel = (long) stackLevelObj;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                if (isNullNode__ != null) {
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                        if (warnNode__ != null) {
                            return GraalHPyContextFunctions.GraalHPyErrWarnEx.doGeneric(context, category, message, stackLevel, isNullNode__, fromCharPointerNode__, warnNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(contextObj, category, message, stackLevelObj);
        }

        private int executeAndSpecialize(Object contextObj, Object category, Object message, Object stackLevelObj) {
            int state_0 = state_0_;
            if (contextObj instanceof GraalHPyContext context && stackLevelObj instanceof Long) {
                long stackLevel = (long) stackLevelObj;
                // The null-check node is built from the context seen on the first specialization.
                // Every later call through this node reuses it, whatever context is passed then.
                GraalHPyCAccess.IsNullNode isNullNode__ = this.insert(GraalHPyCAccess.IsNullNode.create(context));
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode_ = fromCharPointerNode__;
                // All three children are inserted and published before state bit 1 is set. A
                // partly filled node therefore always falls back to specialization.
                WarningsModuleBuiltins.WarnNode warnNode__ = this.insert(WarningsModuleBuiltins.WarnNode.create());
                Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNode__;
                state_0 = state_0 | 1;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrWarnEx.doGeneric(context, category, message, stackLevel, isNullNode__, fromCharPointerNode__, warnNode__);
            }
            throw new UnsupportedSpecializationException(this, null, contextObj, category, message, stackLevelObj);
        }

        /**
         * Boundary for creating an {@link UnsupportedSpecializationException}.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object contextObj, Object category, Object message, Object stackLevelObj) {
            return new UnsupportedSpecializationException(thisNode, null, contextObj, category, message, stackLevelObj);
        }

        static {
            UNCACHED = new Uncached();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrWarnEx create() {
            return new GraalHPyErrWarnExNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrWarnEx getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrWarnEx.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrWarnEx implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object contextObj, Object category, Object message, Object stackLevelObj) {
                // Each call builds the null-check helper for the context it is given. This differs
                // from the cached node, which keeps the helper from its first context.
                if (contextObj instanceof GraalHPyContext context && stackLevelObj instanceof Long) {
                    long stackLevel = (long) stackLevelObj;
                    return GraalHPyContextFunctions.GraalHPyErrWarnEx.doGeneric(context, category, message, stackLevel, GraalHPyCAccess.IsNullNode.getUncached(context), CExtNodesFactory.FromCharPointerNodeGen.getUncached(),
                                    WarningsModuleBuiltins.WarnNode.getUncached());
                }
                throw GraalHPyErrWarnExNodeGen.newUnsupportedSpecializationException4(this, contextObj, category, message, stackLevelObj);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.class)
    public static final class GraalHPyErrWriteUnraisableNodeGen extends GraalHPyContextFunctions.GraalHPyErrWriteUnraisable {

        /**
         * state_0_ is shared bit storage: bit 0 marks the doGeneric specialization as active, bits
         * 1 to 4 (offset 1, length 4) belong to the inlined thread-state node and bit 5 to the
         * inlined clear-exception node. For example, 0b100001 (33) means active with bit 5 set by
         * the clear-exception node. Changing any offset or width here shifts the others' bits.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyErrWriteUnraisable_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_GraalHPyErrWriteUnraisable_UPDATER.subUpdater(1, 4)));
        /**
         * The clear-exception node keeps its one child in clearCurrentExceptionNode__field1_ of
         * this node through the reference field. Renaming that field breaks the lookup when the
         * class is initialized.
         */
        private static final CExtCommonNodes.ClearCurrentExceptionNode INLINED_CLEAR_CURRENT_EXCEPTION_NODE_ = CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ClearCurrentExceptionNode.class, STATE_0_GraalHPyErrWriteUnraisable_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearCurrentExceptionNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this value as a constant. Every change must therefore be preceded
         * by invalidation, which is why only executeAndSpecialize writes it, behind
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private WriteUnraisableNode writeUnraisableNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node clearCurrentExceptionNode__field1_;

        private GraalHPyErrWriteUnraisableNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            // Only bit 0 is tested, because the higher bits of the same word are owned by the
            // inlined nodes. Without the mask, their state alone would enter the fast path before
            // this specialization exists.
            if ((state_0 & 0b1) != 0) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext fContext__ = (GraalHPyContext) context;
                    WriteUnraisableNode writeUnraisableNode__ = this.writeUnraisableNode_;
                    if (writeUnraisableNode__ != null) {
                        Node inliningTarget = this;
                        return GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.doGeneric(fContext__, value, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, writeUnraisableNode__, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
                    }
                }
            }
            // Reached when the node is uninitialized or the context is not a GraalHPyContext.
            // Compiled code is discarded first, because specializing rewrites compilation-final
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        private Object executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            // inliningTarget stays null unless the guard matches. The inlined nodes then receive
            // this node as their owner, since their state lives in its fields.
            Node inliningTarget = null;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext fContext__ = (GraalHPyContext) context;
                inliningTarget = this;
                WriteUnraisableNode writeUnraisableNode__ = this.insert(WriteUnraisableNodeGen.create());
                // The cache must never hold null, because null in writeUnraisableNode_ is what the
                // fast path reads as "not yet initialized".
                Objects.requireNonNull(writeUnraisableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the construction of the inserted node before its publication in
                // the field, so another thread that reads a non-null writeUnraisableNode_ never
                // sees a partially built node.
                VarHandle.storeStoreFence();
                this.writeUnraisableNode_ = writeUnraisableNode__;
                // The state bit is written only after the cached field is stored. The fast path
                // also checks the field for null, so a thread that sees bit 0 set still cannot
                // pass a null node to doGeneric.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.doGeneric(fContext__, value, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, writeUnraisableNode__, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
            }
            // Only a GraalHPyContext is supported. Any other context, including null, fails here
            // with both arguments reported, and the state is left unchanged.
            throw new UnsupportedSpecializationException(this, null, context, value);
        }

        /**
         * The boundary keeps the construction of the exception out of compiled code. The uncached
         * variant, which has no state to specialize, uses it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, context, value);
        }

        /**
         * A fresh cached node on every call, unspecialized until its first execute.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrWriteUnraisable create() {
            return new GraalHPyErrWriteUnraisableNodeGen();
        }

        /**
         * Always the same shared instance.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrWriteUnraisable getUncached() {
            return UNCACHED;
        }

        /**
         * Shared singleton that runs without a node tree. It cannot be adopted or replaced, and it
         * passes the uncached forms of every helper on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrWriteUnraisable implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext fContext__ = (GraalHPyContext) context;
                    // This node itself serves as the inlining target, because the helpers passed
                    // are uncached and keep no per-node state.
                    return GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.doGeneric(fContext__, value, this, PythonContext.GetThreadStateNode.getUncached(), WriteUnraisableNode.getUncached(), CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.getUncached());
                }
                throw GraalHPyErrWriteUnraisableNodeGen.newUnsupportedSpecializationException2(this, context, value);
            }

        }

    }

    /**
     * Unlike the unraisable-error node, the three encoding nodes and the file-system encoding node
     * below have no guard on context or value. After the first call they always take the fast
     * path.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.class)
    public static final class GraalHPyUnicodeAsUTF8StringNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyUnicodeAsUTF8StringNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            // Only bit 0 is ever set in this word, so any non-zero value means the two cached
            // nodes have been published.
            if (state_0 != 0) {
                CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.doGeneric(context, value, encodeNativeStringNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        /**
         * Both caches are created on the first call regardless of argument values. Specialization
         * never fails here and is not repeated once the state is set.
         */
        private PBytes executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this one. The fence and the field store
            // follow so that readers on the fast path see a fully built node.
            CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encodeNativeStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNativeStringNode_ = encodeNativeStringNode__;
            // The second cache is published with its own fence only after the first is stored. The
            // state bit follows last, so a non-zero state implies both fields are non-null.
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.doGeneric(context, value, encodeNativeStringNode__, factory__);
        }

        /**
         * A fresh cached node that specializes on its first execute.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String create() {
            return new GraalHPyUnicodeAsUTF8StringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String implements UnadoptableNode {

            /**
             * Every call builds nothing and uses the shared uncached encoder and object factory,
             * so this instance can be used from any thread or context without adoption.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.doGeneric(context, value, CExtCommonNodesFactory.EncodeNativeStringNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.class)
    public static final class GraalHPyUnicodeAsLatin1StringNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyUnicodeAsLatin1StringNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.doGeneric(context, value, encodeNativeStringNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        /**
         * Same publication order as the UTF-8 variant: encoder first, then factory, each behind a
         * fence, then the state bit.
         */
        private PBytes executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encodeNativeStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNativeStringNode_ = encodeNativeStringNode__;
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.doGeneric(context, value, encodeNativeStringNode__, factory__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String create() {
            return new GraalHPyUnicodeAsLatin1StringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                return GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.doGeneric(context, value, CExtCommonNodesFactory.EncodeNativeStringNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.class)
    public static final class GraalHPyUnicodeAsASCIIStringNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyUnicodeAsASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.doGeneric(context, value, encodeNativeStringNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        /**
         * Same publication order as the UTF-8 variant: encoder first, then factory, each behind a
         * fence, then the state bit.
         */
        private PBytes executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encodeNativeStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNativeStringNode_ = encodeNativeStringNode__;
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.doGeneric(context, value, encodeNativeStringNode__, factory__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString create() {
            return new GraalHPyUnicodeAsASCIIStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                return GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.doGeneric(context, value, CExtCommonNodesFactory.EncodeNativeStringNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.class)
    public static final class GraalHPyUnicodeEncodeFSDefaultNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyUnicodeEncodeFSDefaultNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.doGeneric(context, value, encodeNativeStringNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        /**
         * Same publication order as the UTF-8 variant: encoder first, then factory, each behind a
         * fence, then the state bit.
         */
        private PBytes executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encodeNativeStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNativeStringNode_ = encodeNativeStringNode__;
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.doGeneric(context, value, encodeNativeStringNode__, factory__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault create() {
            return new GraalHPyUnicodeEncodeFSDefaultNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                return GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.doGeneric(context, value, CExtCommonNodesFactory.EncodeNativeStringNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.class)
    public static final class GraalHPyUnicodeAsUTF8AndSizeNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize {

        /**
         * This updater must stay declared above INLINED_CAST_TO_TRUFFLE_STRING_NODE_, because
         * static fields initialize in textual order and the inlined node is built from it.
         * Renaming state_0_ breaks class initialization, since the field is looked up by name.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeAsUTF8AndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private GraalHPyCAccess.WriteSizeTNode writeSizeTNode_;
        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
        @Node.Child private TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;

        private GraalHPyUnicodeAsUTF8AndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            if ((state_0_ & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Node, CastToTruffleStringNode, PRaiseNode, WriteSizeTNode, IsNullNode, SwitchEncodingNode, GetInternalByteArrayNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                PRaiseNode raiseNode__ = this.raiseNode_;
                GraalHPyCAccess.WriteSizeTNode writeSizeTNode__ = this.writeSizeTNode_;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__ = this.getInternalByteArrayNode_;
                // A set state bit alone is not enough. Any cache still seen as null sends the call
                // to the specializing path instead of passing null into doGeneric.
                if (raiseNode__ != null && writeSizeTNode__ != null && isNullNode__ != null && switchEncodingNode__ != null && getInternalByteArrayNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.doGeneric(arg0_, arg1, arg2, this, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, raiseNode__, writeSizeTNode__, isNullNode__, switchEncodingNode__, getInternalByteArrayNode__);
                }
            }
            // Specializing changes the node's children and its compilation-final state. Compiled
            // code is invalidated first so that it does not keep running against the old state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            Node inliningTarget__ = null;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                // The inlined cast node reads and writes its state through this node's fields.
                // That is why the inlining target has to be this instance.
                inliningTarget__ = this;
                PRaiseNode raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                // A null cache would look the same as an uninitialized one. The fast path would
                // then keep falling back to specialization, so null results are rejected here.
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted child fully visible before its reference is
                // published. Without it, another thread could read a non-null field that points to
                // a node not yet fully built.
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                // These context-bound nodes are created from the context of the call that first
                // specializes. Later calls reuse them whatever context they pass, because the fast
                // path only checks the type of arg0.
                GraalHPyCAccess.WriteSizeTNode writeSizeTNode__ = (GraalHPyCAccess.WriteSizeTNode) this.insert((GraalHPyCAccess.WriteSizeTNode.create(arg0_)));
                Objects.requireNonNull(writeSizeTNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeSizeTNode_ = writeSizeTNode__;
                GraalHPyCAccess.IsNullNode isNullNode__ = (GraalHPyCAccess.IsNullNode) this.insert((GraalHPyCAccess.IsNullNode.create(arg0_)));
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
                TruffleString.SwitchEncodingNode switchEncodingNode__ = (TruffleString.SwitchEncodingNode) this.insert((TruffleString.SwitchEncodingNode.create()));
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.switchEncodingNode_ = switchEncodingNode__;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__ = (TruffleString.GetInternalByteArrayNode) this.insert((TruffleString.GetInternalByteArrayNode.create()));
                Objects.requireNonNull(getInternalByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInternalByteArrayNode_ = getInternalByteArrayNode__;
                // The active bit is set only after every cache field has been stored. Even so,
                // execute re-checks each field for null, because another thread may see the bit
                // before it sees the fields.
                this.state_0_ = state_0_ = state_0_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Node, CastToTruffleStringNode, PRaiseNode, WriteSizeTNode, IsNullNode, SwitchEncodingNode, GetInternalByteArrayNode) */;
                return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.doGeneric(arg0_, arg1, arg2, inliningTarget__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, raiseNode__, writeSizeTNode__, isNullNode__, switchEncodingNode__, getInternalByteArrayNode__);
            }
            // Reached only when arg0 is not a GraalHPyContext. The state bit stays clear, so every
            // such call fails the same way.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        /**
         * Kept behind a TruffleBoundary so that building the exception, with its captured
         * arguments, is not compiled into the caller of the uncached path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize create() {
            // Each call returns a fresh, uninitialized node. It specializes on its first execute.
            return new GraalHPyUnicodeAsUTF8AndSizeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize getUncached() {
            // Always returns the same shared instance.
            return UNCACHED;
        }

        /**
         * The inlined cast node keeps its own state in bits 1 to 8 of state_0_, through
         * subUpdater(1, 8). Bit 0 is reserved for the doGeneric active flag, so these ranges must
         * never overlap. Its child nodes live in castToTruffleStringNode__field1_ and __field2_,
         * which are found by name.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalHPyUnicodeAsUTF8AndSize_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * This is a single shared instance that can never be adopted or replaced. It passes itself
         * as the inlining target and uses the uncached form of every helper node, so it keeps no
         * per-call-site state.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    // WriteSizeTNode and IsNullNode are fetched for each call's own context here,
                    // unlike the cached node, which keeps the first context's nodes.
                    return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.doGeneric(arg0_, arg1, arg2, this, CastToTruffleStringNode.getUncached(), PRaiseNode.getUncached(), GraalHPyCAccess.WriteSizeTNode.getUncached(arg0_), GraalHPyCAccess.IsNullNode.getUncached(arg0_), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.GetInternalByteArrayNode.getUncached());
                }
                throw GraalHPyUnicodeAsUTF8AndSizeNodeGen.newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromString.class)
    public static final class GraalHPyUnicodeFromStringNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeFromString {

        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalHPyUnicodeFromStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            if ((state_0_ & 0b1) != 0 /* is-active doGeneric(Object, Object, FromCharPointerNode) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyUnicodeFromString.doGeneric(arg0, arg1, fromCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * There is no type guard here, so this specialization always succeeds. After the first
         * call the fast path only tests the state bit and the cached node.
         */
        private TruffleString executeAndSpecialize(Object arg0, Object arg1) {
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = (CExtNodes.FromCharPointerNode) this.insert((CExtNodesFactory.FromCharPointerNodeGen.create()));
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            this.state_0_ = state_0_ = state_0_ | 0b1 /* add-active doGeneric(Object, Object, FromCharPointerNode) */;
            return GraalHPyContextFunctions.GraalHPyUnicodeFromString.doGeneric(arg0, arg1, fromCharPointerNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromString create() {
            return new GraalHPyUnicodeFromStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromString getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeFromString implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                // Like the cached variant, this path has no type check, so it never throws
                // UnsupportedSpecializationException itself.
                return GraalHPyContextFunctions.GraalHPyUnicodeFromString.doGeneric(arg0, arg1, CExtNodesFactory.FromCharPointerNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.class)
    public static final class GraalHPyUnicodeFromWcharNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeFromWchar {

        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeFromWchar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @Node.Child private TruffleString.FromIntArrayUTF32Node fromArray_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field3_;

        private GraalHPyUnicodeFromWcharNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            // arg2 must be a boxed Long. Any other boxed integer type, such as Integer, fails this
            // guard and ends in UnsupportedSpecializationException.
            if ((state_0_ & 0b1) != 0 /* is-active doGeneric(Object, Object, long, Node, ReadUnicodeArrayNode, FromIntArrayUTF32Node) */ && arg2 instanceof Long) {
                long arg2_ = (long) arg2;
                TruffleString.FromIntArrayUTF32Node fromArray__ = this.fromArray_;
                if (fromArray__ != null) {
                    return GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.doGeneric(arg0, arg1, arg2_, this, INLINED_READ_ARRAY_, fromArray__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            Node inliningTarget__ = null;
            if (arg2 instanceof Long) {
                long arg2_ = (long) arg2;
                inliningTarget__ = this;
                TruffleString.FromIntArrayUTF32Node fromArray__ = (TruffleString.FromIntArrayUTF32Node) this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                Objects.requireNonNull(fromArray__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromArray_ = fromArray__;
                this.state_0_ = state_0_ = state_0_ | 0b1 /* add-active doGeneric(Object, Object, long, Node, ReadUnicodeArrayNode, FromIntArrayUTF32Node) */;
                // This node was just inserted and stored in fromArray_, and both it and
                // INLINED_READ_ARRAY_ work through this node as their inlining target.
                return GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.doGeneric(arg0, arg1, arg2_, inliningTarget__, INLINED_READ_ARRAY_, fromArray__);
            }
            // Reached only when arg2 is not a Long. There is no conversion from other numeric
            // types.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromWchar create() {
            return new GraalHPyUnicodeFromWcharNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromWchar getUncached() {
            return UNCACHED;
        }

        /**
         * The inlined ReadUnicodeArrayNode uses bits 1 to 5 of state_0_ and three reference fields
         * found by name. Bit 0 stays the doGeneric flag, and renaming or removing a
         * readArray__field would fail when the class initializes.
         */
        private static final CExtCommonNodes.ReadUnicodeArrayNode INLINED_READ_ARRAY_ = CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ReadUnicodeArrayNode.class, STATE_0_GraalHPyUnicodeFromWchar_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeFromWchar implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // Only a boxed Long is accepted for arg2, the same rule as the cached node.
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    return GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.doGeneric(arg0, arg1, arg2_, this, CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.getUncached(), TruffleString.FromIntArrayUTF32Node.getUncached());
                }
                throw GraalHPyUnicodeFromWcharNodeGen.newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.class)
    public static final class GraalHPyUnicodeDecodeCharsetNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset {

        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode_;
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalHPyUnicodeDecodeCharsetNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            if ((state_0_ & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, HPyFromCharPointerNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.doGeneric(arg0_, arg1, fromCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                // The HPyFromCharPointerNode is built from the first specializing context and then
                // reused for any later context.
                GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = (GraalHPyNodes.HPyFromCharPointerNode) this.insert((GraalHPyNodes.HPyFromCharPointerNode.create(arg0_)));
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode_ = fromCharPointerNode__;
                this.state_0_ = state_0_ = state_0_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, HPyFromCharPointerNode) */;
                return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.doGeneric(arg0_, arg1, fromCharPointerNode__);
            }
            // Reached only when arg0 is not a GraalHPyContext.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0, arg1);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset create() {
            return new GraalHPyUnicodeDecodeCharsetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    // Uses the uncached HPyFromCharPointerNode for the context of the current
                    // call.
                    return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.doGeneric(arg0_, arg1, GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0_));
                }
                throw GraalHPyUnicodeDecodeCharsetNodeGen.newUnsupportedSpecializationException2(this, arg0, arg1);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.class)
    public static final class GraalHPyUnicodeDecodeCharsetAndSizeNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize {

        /**
         * One uncached instance per node class is shared by every caller of getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        private @CompilerDirectives.CompilationFinal int state_0_;

        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode_;

        private GraalHPyUnicodeDecodeCharsetAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // Fast path: it runs only once doGeneric is active and the argument types still match.
            // Only arg0 and arg2 are type-checked; arg1 is passed through as is.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, HPyFromCharPointerNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.doGeneric(arg0_, arg1, arg2_, fromCharPointerNode__);
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code that reaches this point is discarded
            // before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // The cached node is built from the context of the first call that
                    // specializes. The fast path does not compare later contexts against it.
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = insert(GraalHPyNodes.HPyFromCharPointerNode.create(arg0_));
                    // Null means "not yet initialized" on the fast path. A null cache would send
                    // every call back through specialization, so it is rejected here.
                    Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node fully visible before the field is
                    // published. Another thread that reads a non-null field on the fast path
                    // therefore never sees a partly built node.
                    VarHandle.storeStoreFence();
                    this.fromCharPointerNode_ = fromCharPointerNode__;
                    // The state bit is set only after the cache field is stored. The fast path
                    // also checks the field for null, so a thread that sees the bit too early
                    // still falls back to specialization instead of using a null node.
                    state_0 = state_0_ = state_0 | 0b1;
                    return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.doGeneric(arg0_, arg1, arg2_, fromCharPointerNode__);
                }
            }
            // Only a GraalHPyContext in arg0 together with a Long in arg2 is supported. Any other
            // combination fails on every call, since no state bit is set.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize create() {
            return new GraalHPyUnicodeDecodeCharsetAndSizeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize implements UnadoptableNode {

            /**
             * Behind a boundary, the uncached path is never partially evaluated. The helper nodes
             * are looked up per call from arg0's context.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    if (arg2 instanceof Long) {
                        long arg2_ = (long) arg2;
                        return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharsetAndSize.doGeneric(arg0_, arg1, arg2_, GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0_));
                    }
                }
                // Unsupported argument types fail on every call, with the arguments carried in the
                // exception.
                throw newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }

        }

        /**
         * The exception is built behind a boundary, which keeps its construction out of compiled
         * code for the uncached path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.class)
    public static final class GraalHPyUnicodeDecodeASCIINodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII {

        private static final Uncached UNCACHED = new Uncached();

        private @CompilerDirectives.CompilationFinal int state_0_;

        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode_;
        @Node.Child private GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode_;
        @Node.Child private TruffleString.FromJavaStringNode fromJavaStringNode_;
        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private TruffleString.EqualNode equalNode_;

        private GraalHPyUnicodeDecodeASCIINodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            // The fast path needs all six cached nodes non-null as well as the state bit. Each
            // node is published separately during specialization, so a thread may see some of them
            // before the rest.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, Object, IsNullNode, HPyFromCharPointerNode, ReadI8ArrayNode, TruffleString.FromJavaStringNode, PRaiseNode, TruffleString.EqualNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                    if (isNullNode__ != null) {
                        GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                        if (fromCharPointerNode__ != null) {
                            GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode__ = this.readI8ArrayNode_;
                            if (readI8ArrayNode__ != null) {
                                TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                                if (fromJavaStringNode__ != null) {
                                    PRaiseNode raiseNode__ = this.raiseNode_;
                                    if (raiseNode__ != null) {
                                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                                        if (equalNode__ != null) {
                                            return GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.doGeneric(arg0_, arg1, arg2_, arg3, isNullNode__, fromCharPointerNode__, readI8ArrayNode__, fromJavaStringNode__, raiseNode__, equalNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // The six caches are inserted and published one after another, each behind its
                    // own fence. The state bit below is set only after the last one is stored.
                    GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create(arg0_));
                    Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isNullNode_ = isNullNode__;
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = insert(GraalHPyNodes.HPyFromCharPointerNode.create(arg0_));
                    Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromCharPointerNode_ = fromCharPointerNode__;
                    GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode__ = insert(GraalHPyCAccess.ReadI8ArrayNode.create(arg0_));
                    Objects.requireNonNull(readI8ArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readI8ArrayNode_ = readI8ArrayNode__;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNode__;
                    PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    // Setting the bit after all six stores means the fast path never runs with a
                    // partially filled set of caches.
                    state_0 = state_0_ = state_0 | 0b1;
                    return GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.doGeneric(arg0_, arg1, arg2_, arg3, isNullNode__, fromCharPointerNode__, readI8ArrayNode__, fromJavaStringNode__, raiseNode__, equalNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII create() {
            return new GraalHPyUnicodeDecodeASCIINodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    if (arg2 instanceof Long) {
                        long arg2_ = (long) arg2;
                        // The uncached path has the same type rules as the cached one: a
                        // GraalHPyContext in arg0 and a Long in arg2. arg1 and arg3 are not
                        // checked here.
                        return GraalHPyContextFunctions.GraalHPyUnicodeDecodeASCII.doGeneric(arg0_, arg1, arg2_, arg3, GraalHPyCAccess.IsNullNode.getUncached(arg0_), GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0_), GraalHPyCAccess.ReadI8ArrayNode.getUncached(arg0_), TruffleString.FromJavaStringNode.getUncached(), PRaiseNode.getUncached(), TruffleString.EqualNode.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException4(this, arg0, arg1, arg2, arg3);
            }

        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object arg0, Object arg1, Object arg2, Object arg3) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2, arg3);
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1.class)
    public static final class GraalHPyUnicodeDecodeLatin1NodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1 {

        private static final Uncached UNCACHED = new Uncached();

        private @CompilerDirectives.CompilationFinal int state_0_;

        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode_;

        private GraalHPyUnicodeDecodeLatin1NodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            // Unlike the other two decode nodes, this one calls the inherited doGeneric on this
            // instance rather than a static method.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, Object, HPyFromCharPointerNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        return doGeneric(arg0_, arg1, arg2_, arg3, fromCharPointerNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // As in the other nodes, the cache is bound to the context passed on the first
                    // specializing call.
                    GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = insert(GraalHPyNodes.HPyFromCharPointerNode.create(arg0_));
                    Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromCharPointerNode_ = fromCharPointerNode__;
                    state_0 = state_0_ = state_0 | 0b1;
                    return doGeneric(arg0_, arg1, arg2_, arg3, fromCharPointerNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1 create() {
            return new GraalHPyUnicodeDecodeLatin1NodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeLatin1 implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    if (arg2 instanceof Long) {
                        long arg2_ = (long) arg2;
                        return doGeneric(arg0_, arg1, arg2_, arg3, GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0_));
                    }
                }
                throw newUnsupportedSpecializationException4(this, arg0, arg1, arg2, arg3);
            }

        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object arg0, Object arg1, Object arg2, Object arg3) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2, arg3);
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeReadChar.class)
    public static final class GraalHPyUnicodeReadCharNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeReadChar {

        /**
         * The state field is found by name through a method-handle lookup, so renaming state_0_
         * breaks class initialization.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeReadChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyUnicodeReadCharNode keeps its state in bits 1 through 10 of state_0_
         * (subUpdater offset 1, length 10), and its child nodes in the five unicodeReadChar__field
         * fields named here. Bit 0 stays with doGeneric, so moving that bit or adding one in this
         * range would corrupt the inlined node's state.
         */
        private static final PyUnicodeReadCharNode INLINED_UNICODE_READ_CHAR_ = PyUnicodeReadCharNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeReadCharNode.class, STATE_0_GraalHPyUnicodeReadChar_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeReadChar__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * These names must match the strings passed to ReferenceField.create above. The inlined
         * node reads and writes them through the inlining target, not through this class's code.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeReadChar__field5_;

        private GraalHPyUnicodeReadCharNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // With an inlined child there are no cache fields to null-check, so the state bit and
            // the Long check on arg2 are enough.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, long, Node, PyUnicodeReadCharNode) */ && arg2 instanceof Long) {
                long arg2_ = (long) arg2;
                // This node itself is passed as the inlining target. The inlined
                // PyUnicodeReadCharNode keeps its state and children in this node's fields.
                Node this_ = this;
                return doGeneric(arg0, arg1, arg2_, this_, INLINED_UNICODE_READ_CHAR_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * doGeneric yields an int here. The fast path boxes that same result because execute
         * returns Object.
         */
        private int executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            Node this_ = null;
            if (arg2 instanceof Long) {
                long arg2_ = (long) arg2;
                this_ = this;
                // Only bit 0 is set here. The inlined node updates its own bits 1 through 10
                // itself when it specializes during the call below.
                state_0 = state_0_ = state_0 | 0b1;
                return doGeneric(arg0, arg1, arg2_, this_, INLINED_UNICODE_READ_CHAR_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeReadChar create() {
            return new GraalHPyUnicodeReadCharNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeReadChar getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeReadChar.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeReadChar implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // Passing this as the node argument is enough, because the uncached read-char
                    // node keeps no inlined state in it.
                    return doGeneric(arg0, arg1, arg2_, this, PyUnicodeReadCharNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }

        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAsPyObject.class)
    public static final class GraalHPyAsPyObjectNodeGen extends GraalHPyAsPyObject {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 set means doGeneric is active and its child is published. The compiler treats this
         * as a constant, so every change must first invalidate compiled code.
         */
        @CompilationFinal private int state_0_;
        @Child private PythonToNativeNewRefNode toPyObjectPointerNode_;

        private GraalHPyAsPyObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only bit 0 is ever used here, so a plain nonzero test is enough.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PythonToNativeNewRefNode) */) {
                PythonToNativeNewRefNode toPyObjectPointerNode__ = this.toPyObjectPointerNode_;
                // The child is still null-checked even with the bit set, because the bit is read
                // separately and may come from another thread's partial update.
                if (toPyObjectPointerNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, toPyObjectPointerNode__);
                }
            }
            // Compiled code was built assuming this path is unreachable. Invalidating it before
            // changing state keeps stale machine code from running against the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // insert adopts the new child into this tree, so it gets a parent and takes part in
            // node replacement.
            PythonToNativeNewRefNode toPyObjectPointerNode__ = (PythonToNativeNewRefNode) super.insert((PythonToNativeNewRefNode.create()));
            // A null cache would look uninitialised to the fast path and send every call back
            // here, so it is rejected at once.
            Objects.requireNonNull(toPyObjectPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the child's construction visible before the reference to it. Another
            // thread reading the field then never sees a half-built node.
            VarHandle.storeStoreFence();
            this.toPyObjectPointerNode_ = toPyObjectPointerNode__;
            // The state is written after the child field, so a set bit implies the child was
            // stored first in this thread's order.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PythonToNativeNewRefNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, toPyObjectPointerNode__);
        }

        @NeverDefault
        public static GraalHPyAsPyObject create() {
            return new GraalHPyAsPyObjectNodeGen();
        }

        @NeverDefault
        public static GraalHPyAsPyObject getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyAsPyObject.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyAsPyObject implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, PythonToNativeNewRefNode.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesAsString.class)
    public static final class GraalHPyBytesAsStringNodeGen extends GraalHPyBytesAsString {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyBytesAsStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PRaiseNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyBytesAsString create() {
            return new GraalHPyBytesAsStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyBytesAsString getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyBytesAsString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyBytesAsString implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, PRaiseNode.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesGetSize.class)
    public static final class GraalHPyBytesGetSizeNodeGen extends GraalHPyBytesGetSize {

        /**
         * Gives the inlined LenNode a view of this node's state field, so it needs no node or
         * state word of its own.
         */
        private static final StateField STATE_0_GraalHPyBytesGetSize_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined LenNode owns bits 1 to 5 of state_0_, as set by subUpdater(1, 5), plus the
         * two lenNode fields. Bit 0 stays reserved for doGeneric here.
         */
        private static final SequenceNodes.LenNode INLINED_LEN_NODE_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, STATE_0_GraalHPyBytesGetSize_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Object.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 belongs to this node and bits 1 to 5 belong to the inlined LenNode. These fields
         * are reached through unsafe access, so they must keep their names.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node lenNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object lenNode__field2_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyBytesGetSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Masked with 0b1 because the upper bits belong to the inlined LenNode and may be set
            // independently.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, LenNode, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    // The inlined LenNode keeps its state in this node's fields, so it needs this
                    // node as the target on every call.
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_LEN_NODE_, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * The long result is boxed to Object when returned through execute.
         */
        private long executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, LenNode, PRaiseNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_LEN_NODE_, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyBytesGetSize create() {
            return new GraalHPyBytesGetSizeNodeGen();
        }

        @NeverDefault
        public static GraalHPyBytesGetSize getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyBytesGetSize.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyBytesGetSize implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached LenNode ignores the target's fields, so passing the shared
                // singleton as target stores nothing in it.
                return doGeneric(arg0Value, arg1Value, this, SequenceNodesFactory.LenNodeGen.getUncached(), PRaiseNode.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesFromString.class)
    public static final class GraalHPyBytesFromStringNodeGen extends GraalHPyBytesFromString {

        private static final StateField STATE_0_GraalHPyBytesFromString_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined cast node owns bits 1 to 14 of state_0_ and the castToJavaIntNode field. Bit
         * 0 is left for doGeneric.
         */
        private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_GraalHPyBytesFromString_UPDATER.subUpdater(1, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToJavaIntNode__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node castToJavaIntNode__field1_;
        @Child private GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode_;
        @Child private ReadI8ArrayNode readI8ArrayNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyBytesFromStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only a GraalHPyContext first argument reaches doGeneric. Any other type falls to
            // executeAndSpecialize, which throws.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Node, CastToJavaIntExactNode, HPyCallHelperFunctionNode, ReadI8ArrayNode, PRaiseNode, PythonObjectFactory) */
                        && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode__ = this.callHelperNode_;
                // All four children must be non-null before doGeneric runs, because each is
                // published separately.
                if (callHelperNode__ != null) {
                    ReadI8ArrayNode readI8ArrayNode__ = this.readI8ArrayNode_;
                    if (readI8ArrayNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return doGeneric(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_TO_JAVA_INT_NODE_, callHelperNode__, readI8ArrayNode__, raiseNode__, factory__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private PBytes executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                // The call helper and the array reader are built from the context seen on the
                // first call. Later calls reuse them whatever context they pass, since the bit is
                // set only once.
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode__ = (GraalHPyNodes.HPyCallHelperFunctionNode) super.insert((GraalHPyNodes.HPyCallHelperFunctionNode.create(arg0Value_)));
                Objects.requireNonNull(callHelperNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each child is fenced before it is stored, so a thread that sees a non-null field
                // also sees its fully built node.
                VarHandle.storeStoreFence();
                this.callHelperNode_ = callHelperNode__;
                ReadI8ArrayNode readI8ArrayNode__ = (ReadI8ArrayNode) super.insert((ReadI8ArrayNode.create(arg0Value_)));
                Objects.requireNonNull(readI8ArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI8ArrayNode_ = readI8ArrayNode__;
                PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // Bit 0 is set only after all four children are stored. The fast path then finds
                // them ready, or falls back here.
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Node, CastToJavaIntExactNode, HPyCallHelperFunctionNode, ReadI8ArrayNode, PRaiseNode, PythonObjectFactory) */;
                state_0_ = state_0;
                return doGeneric(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_TO_JAVA_INT_NODE_, callHelperNode__, readI8ArrayNode__, raiseNode__, factory__);
            }
            // Reached only when the first argument is not a GraalHPyContext. No state is changed,
            // so the next call checks again.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * Building the exception stays behind a boundary, so its construction is kept out of
         * compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyBytesFromString create() {
            return new GraalHPyBytesFromStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyBytesFromString getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyBytesFromString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyBytesFromString implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // The uncached helpers are fetched per call for this call's own context,
                    // unlike the cached form, which keeps the first context's helpers.
                    return doGeneric(arg0Value_, arg1Value, this, CastToJavaIntExactNode.getUncached(), GraalHPyNodes.HPyCallHelperFunctionNode.getUncached(arg0Value_), ReadI8ArrayNode.getUncached(arg0Value_), PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Node for the bytes-from-string-and-size context function. It has a single specialization,
     * which needs a GraalHPyContext as the first argument and a boxed Long size as the third.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize.class)
    public static final class GraalHPyBytesFromStringAndSizeNodeGen extends GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize {

        /**
         * One shared instance serves every caller. It is unadoptable and cannot be replaced, so it
         * never becomes part of a node tree.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 is set once the specialization and its four cached nodes are initialized.
         */
        @CompilationFinal private int state_0_;
        @Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Child private GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyBytesFromStringAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            // Fast path: the state must be set and the argument types must match. Anything else,
            // such as an Integer size instead of a Long, falls through to specializing.
            if (state_0_ != 0 && arg0 instanceof GraalHPyContext && arg2 instanceof Long) {
                long size_ = (long) arg2;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                if (isNullNode__ != null) {
                    GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode__ = this.readI8ArrayNode_;
                    if (readI8ArrayNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                return GraalHPyBytesFromStringAndSize.doGeneric(((GraalHPyContext) arg0), arg1, size_, isNullNode__, readI8ArrayNode__, raiseNode__, factory__);
                            }
                        }
                    }
                }
            }
            // Compiled code built on the current state is invalidated before the node changes its
            // cached fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private com.oracle.graal.python.builtins.objects.bytes.PBytes executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext && arg2 instanceof Long) {
                long size_ = (long) arg2;
                GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create(((GraalHPyContext) arg0)));
                // A null cache would look the same as "not yet initialized". The fast path would
                // then keep deoptimizing, so null is rejected here.
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted child fully visible before the field becomes
                // non-null. The fast path treats a non-null field as ready to use, so this order
                // must not change.
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
                GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode__ = insert(GraalHPyCAccess.ReadI8ArrayNode.create(((GraalHPyContext) arg0)));
                Objects.requireNonNull(readI8ArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI8ArrayNode_ = readI8ArrayNode__;
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The state bit is published only after all four cached fields are stored. The
                // fast path also null-checks each field, so a half-initialized node falls back to
                // specializing again.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return GraalHPyBytesFromStringAndSize.doGeneric(((GraalHPyContext) arg0), arg1, size_, isNullNode__, readI8ArrayNode__, raiseNode__, factory__);
            }
            // Only a GraalHPyContext with a Long size is accepted. There is no fallback, so other
            // argument types raise here.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        /**
         * Building the exception stays outside compiled code. Only the uncached path uses this.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }

        /**
         * This never returns null, so callers can cache the result without a null check.
         */
        @NeverDefault
        public static GraalHPyBytesFromStringAndSize create() {
            return new GraalHPyBytesFromStringAndSizeNodeGen();
        }

        @NeverDefault
        public static GraalHPyBytesFromStringAndSize getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // The uncached path looks up context-specific helper nodes on every call instead
                // of caching them.
                if (arg0 instanceof GraalHPyContext && arg2 instanceof Long) {
                    long size_ = (long) arg2;
                    return GraalHPyBytesFromStringAndSize.doGeneric(((GraalHPyContext) arg0), arg1, size_, GraalHPyCAccess.IsNullNode.getUncached(((GraalHPyContext) arg0)), GraalHPyCAccess.ReadI8ArrayNode.getUncached(((GraalHPyContext) arg0)), PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
                }
                throw newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyIsTrue.class)
    public static final class GraalHPyIsTrueNodeGen extends GraalHPyContextFunctions.GraalHPyIsTrue {

        private static final StateField STATE_0_GraalHPyIsTrue_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyObjectIsTrueNode keeps its state in bits 0 to 14 of state_0_ and its
         * children in the three field slots below. Any state bit this node adds must stay outside
         * that range.
         */
        private static final PyObjectIsTrueNode INLINED_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_GraalHPyIsTrue_UPDATER.subUpdater(0, 15), ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * These fields are reached through the StateField and ReferenceField handles by name, so
         * renaming them breaks the lookups above.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Node.Child @UnsafeAccessedField private Node isTrueNode__field1_;
        @Node.Child @UnsafeAccessedField private Node isTrueNode__field2_;
        @Node.Child @UnsafeAccessedField private Node isTrueNode__field3_;

        private GraalHPyIsTrueNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            // This node is the inlining target, so the inlined node's state lives in this node's
            // own fields.
            Node inliningTarget__ = this;
            return GraalHPyIsTrue.doGeneric(arg0, arg1, inliningTarget__, INLINED_IS_TRUE_NODE_);
        }

        @NeverDefault
        public static GraalHPyIsTrue create() {
            return new GraalHPyIsTrueNodeGen();
        }

        @NeverDefault
        public static GraalHPyIsTrue getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyIsTrue.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyIsTrue implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                // The uncached variant passes itself as the inlining target together with the
                // uncached is-true node.
                return GraalHPyIsTrue.doGeneric(arg0, arg1, this, PyObjectIsTrueNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyGetAttr.class)
    public static final class GraalHPyGetAttrNodeGen extends GraalHPyContextFunctions.GraalHPyGetAttr {

        private static final StateField STATE_0_GraalHPyGetAttr_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_GraalHPyGetAttr_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined getattr node needs 26 bits of state_0_ plus 14 bits of state_1_. That is 40
         * bits in total, which is more than one int can hold, so two state fields are used. It
         * also uses field slots 2 through 12. Slot 3 holds a plain Object, not a child node.
         */
        private static final PyObjectGetAttrO INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrONodeGen.inline(InlineTarget.create(PyObjectGetAttrO.class, STATE_0_GraalHPyGetAttr_UPDATER.subUpdater(0, 26), STATE_1_GraalHPyGetAttr_UPDATER.subUpdater(0, 14), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field3_", Object.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field5_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field9_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field12_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field2_;
        /**
         * This slot is compilation-final rather than a child, because it may hold a non-node
         * value.
         */
        @CompilationFinal @UnsafeAccessedField private Object getAttributeNode__field3_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field4_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field5_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field6_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field7_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field8_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field9_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field10_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field11_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field12_;

        private GraalHPyGetAttrNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            Node inliningTarget__ = this;
            return GraalHPyGetAttr.doGeneric(arg0, arg1, arg2, inliningTarget__, INLINED_GET_ATTRIBUTE_NODE_);
        }

        @NeverDefault
        public static GraalHPyGetAttr create() {
            return new GraalHPyGetAttrNodeGen();
        }

        @NeverDefault
        public static GraalHPyGetAttr getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyGetAttr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyGetAttr implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // The uncached getattr node takes the place of the inlined one. The uncached
                // variant is its own inlining target.
                return GraalHPyGetAttr.doGeneric(arg0, arg1, arg2, this, PyObjectGetAttrONodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyGetAttrS.class)
    public static final class GraalHPyGetAttrSNodeGen extends GraalHPyContextFunctions.GraalHPyGetAttrS {

        private static final StateField STATE_0_GraalHPyGetAttrS_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ belongs to this node's own specialization. The inlined PyObjectGetAttr
         * therefore takes bits 1 to 2, and the two ranges must not overlap.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_GraalHPyGetAttrS_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * This is a regular cached child. It is separate from the inlined getattr fields, and null
         * means the specialization is not yet initialized.
         */
        @Child private FromCharPointerNode fromCharPointerNode_;
        @Child @UnsafeAccessedField private Node getAttributeNode__field1_;
        @Child @UnsafeAccessedField private Node getAttributeNode__field2_;

        private GraalHPyGetAttrSNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            // bit 0 of the state marks the generic specialization as active
            if ((state_0_ & 0b1) != 0) {
                // The child must also be non-null. Bit 0 alone is not enough, because it could be
                // seen before the child is published.
                FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPyGetAttrS.doGeneric(arg0, arg1, arg2, inliningTarget__, fromCharPointerNode__, INLINED_GET_ATTRIBUTE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * There is no type guard, so this path always succeeds in specializing and never raises an
         * unsupported-specialization error.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            FromCharPointerNode fromCharPointerNode__ = insert(FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's initialization before publishing it, matching the null
            // check in the fast path.
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyGetAttrS.doGeneric(arg0, arg1, arg2, inliningTarget__, fromCharPointerNode__, INLINED_GET_ATTRIBUTE_NODE_);
        }

        @NeverDefault
        public static GraalHPyGetAttrS create() {
            return new GraalHPyGetAttrSNodeGen();
        }

        @NeverDefault
        public static GraalHPyGetAttrS getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyGetAttrS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyGetAttrS implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // Uncached variant: the uncached char-pointer and getattr nodes are used on every
                // call.
                return GraalHPyGetAttrS.doGeneric(arg0, arg1, arg2, this, FromCharPointerNodeGen.getUncached(), PyObjectGetAttr.getUncached());
            }
        }
    }

    ////// specs

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeFromSpec.class)
    public static final class GraalHPyTypeFromSpecNodeGen extends GraalHPyContextFunctions.GraalHPyTypeFromSpec {

        /**
         * Uncached variant: it cannot be adopted or replaced, so it keeps no state and resolves
         * its helper nodes through their uncached forms on every call. TruffleBoundary keeps its
         * body out of partial evaluation.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeFromSpec.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeFromSpec implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(
                    Object arg0Value,
                    Object arg1Value,
                    Object arg2Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyTypeFromSpec.doGeneric(arg0Value_, arg1Value, arg2Value, GraalHPyNodesFactory.HPyCreateTypeFromSpecNodeGen.getUncached());
                }
                // Only a GraalHPyContext first argument is accepted; any other value fails here on
                // every call. The exception is built behind a boundary helper so that its
                // construction stays out of compiled code.
                throw GraalHPyTypeFromSpecNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @Node.Child private GraalHPyNodes.HPyCreateTypeFromSpecNode createTypeFromSpecNode_;

        /**
         * Bit 0 set means doGeneric is active and createTypeFromSpecNode_ has been published. The
         * field is CompilationFinal, so compiled code treats it as a constant and must be
         * invalidated whenever it changes.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalHPyTypeFromSpecNodeGen() {
        }

        @Override
        public Object execute(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            // Only one specialization exists, so any non-zero state means it is active.
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, HPyCreateTypeFromSpecNode) */) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    {
                        GraalHPyNodes.HPyCreateTypeFromSpecNode createTypeFromSpecNode__ = this.createTypeFromSpecNode_;
                        // A thread that reads the state before the child is visible falls through
                        // to the slow path instead of using a null child.
                        if (createTypeFromSpecNode__ != null) {
                            return GraalHPyContextFunctions.GraalHPyTypeFromSpec.doGeneric(arg0Value_, arg1Value, arg2Value, createTypeFromSpecNode__);
                        }
                    }
                }
            }
            // Both the state and the child are CompilationFinal, so changing them requires
            // deoptimizing first. Otherwise compiled code would keep the stale constant values.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                // The child is created and adopted through insert before it is published, so it is
                // already part of this node's tree when other threads can see it.
                GraalHPyNodes.HPyCreateTypeFromSpecNode createTypeFromSpecNode__ = GraalHPyNodesFactory.HPyCreateTypeFromSpecNodeGen.create();
                createTypeFromSpecNode__ = super.insert(createTypeFromSpecNode__);
                // A null child would look exactly like the uninitialized state that the fast path
                // tests for, so the cache initializer must never yield null.
                Objects.requireNonNull(createTypeFromSpecNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                // Orders the construction and adoption of the child before the field write, so a
                // thread that sees the non-null field also sees a fully built node. The field is
                // written before the state bit for the same reason.
                VarHandle.storeStoreFence();
                this.createTypeFromSpecNode_ = createTypeFromSpecNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, HPyCreateTypeFromSpecNode) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyTypeFromSpec.doGeneric(arg0Value_, arg1Value, arg2Value, createTypeFromSpecNode__);
            }
            // A non-context first argument leaves the state unchanged, so later calls with a valid
            // context can still specialize.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(
                Node thisNode_,
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Returns a fresh node on every call. Callers must adopt it themselves, because its state
         * and children belong to a single call site.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeFromSpec create() {
            return new GraalHPyTypeFromSpecNodeGen();
        }

        /**
         * The same shared instance is returned on every call. It is safe to share only because the
         * uncached variant holds no state.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeFromSpec getUncached() {
            return UNCACHED;
        }

    }

    ////// attribute access

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyHasAttr.class)
    public static final class GraalHPyHasAttrNodeGen extends GraalHPyContextFunctions.GraalHPyHasAttr {

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyHasAttr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyHasAttr implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(
                    Object arg0Value,
                    Object arg1Value,
                    Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyHasAttr.doGeneric(arg0Value, arg1Value, arg2Value, this, PyObjectGetAttrONodeGen.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
        /**
         * These updaters resolve state_0_ and state_1_ by name through MethodHandles.lookup.
         * Renaming either field breaks class initialization.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyHasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalHPyHasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * The inlined attribute lookup keeps all of its state in this node. It uses bits 0 to 25
         * of state_0_ and bits 0 to 13 of state_1_, plus the eleven reference fields listed here.
         * Each field name string must match a declared field exactly, and the number and order of
         * fields must match what the inlined node expects.
         */
        private static final PyObjectGetAttrO INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class, STATE_0_GraalHPyHasAttr_UPDATER.subUpdater(0, 26), STATE_1_GraalHPyHasAttr_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field12_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAttributeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field12_;

        private GraalHPyHasAttrNodeGen() {
        }

        /**
         * No own specialization state exists here. Every call goes directly to doGeneric, with
         * this node as the inlining target that holds the inlined lookup's fields.
         */
        @Override
        public Object execute(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyHasAttr.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTRIBUTE_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHasAttr create() {
            return new GraalHPyHasAttrNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHasAttr getUncached() {
            return UNCACHED;
        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyHasAttrS.class)
    public static final class GraalHPyHasAttrSNodeGen extends GraalHPyContextFunctions.GraalHPyHasAttrS {

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyHasAttrS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyHasAttrS implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(
                    Object arg0Value,
                    Object arg1Value,
                    Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyHasAttrS.doGeneric(arg0Value, arg1Value, arg2Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectGetAttr.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
        private static final InlineSupport.StateField STATE_0_GraalHPyHasAttrS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Bit 0 of state_0_ is this node's own doGeneric flag. The inlined lookup therefore starts
         * at bit 1 and takes two bits, 1 and 2. Moving it to start at 0 would collide with the
         * flag.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_GraalHPyHasAttrS_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class)));

        /**
         * This is a regular adopted child rather than an inlined one, so the fast path checks it
         * for null alongside the state bit.
         */
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field2_;

        private GraalHPyHasAttrSNodeGen() {
        }

        @Override
        public Object execute(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, Node, FromCharPointerNode, PyObjectGetAttr) */) {
                {
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        Node inliningTarget__ = this;
                        return GraalHPyContextFunctions.GraalHPyHasAttrS.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_GET_ATTRIBUTE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * There is no argument guard, so the first call always activates doGeneric and this path
         * never throws an unsupported-specialization error.
         */
        private int executeAndSpecialize(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            {
                inliningTarget__ = this;
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = CExtNodesFactory.FromCharPointerNodeGen.create();
                fromCharPointerNode__ = super.insert(fromCharPointerNode__);
                Objects.requireNonNull(fromCharPointerNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode_ = fromCharPointerNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Node, FromCharPointerNode, PyObjectGetAttr) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyHasAttrS.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_GET_ATTRIBUTE_NODE_);
            }
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHasAttrS create() {
            return new GraalHPyHasAttrSNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHasAttrS getUncached() {
            return UNCACHED;
        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPySetAttr.class)
    public static final class GraalHPySetAttrNodeGen extends GraalHPyContextFunctions.GraalHPySetAttr {

        @GeneratedBy(GraalHPyContextFunctions.GraalHPySetAttr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPySetAttr implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(
                    Object arg0Value,
                    Object arg1Value,
                    Object arg2Value,
                    Object arg3Value) {
                return GraalHPyContextFunctions.GraalHPySetAttr.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, PyObjectSetAttrONodeGen.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
        private static final InlineSupport.StateField STATE_0_GraalHPySetAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalHPySetAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * The inlined setter uses bits 0 to 30 of state_0_ and bits 0 to 14 of state_1_, plus
         * twelve reference fields. As with the getter, every name string must match a declared
         * field, and the count and order must match what the inlined node expects.
         */
        private static final PyObjectSetAttrO INLINED_SET_ATTR_NODE_ = PyObjectSetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttrO.class, STATE_0_GraalHPySetAttr_UPDATER.subUpdater(0, 31), STATE_1_GraalHPySetAttr_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field13_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttrNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field13_;

        private GraalHPySetAttrNodeGen() {
        }

        /**
         * As with HasAttr, there is no specialization state of its own. This node only hosts the
         * inlined setter's fields and passes itself as the inlining target.
         */
        @Override
        public Object execute(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value,
                Object arg3Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPySetAttr.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_SET_ATTR_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPySetAttr create() {
            return new GraalHPySetAttrNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPySetAttr getUncached() {
            return UNCACHED;
        }

    }

    /**
     * The cached form creates its FromCharPointerNode on the first call and then always takes
     * doGeneric.
     */
    @GeneratedBy(GraalHPySetAttrS.class)
    public static final class GraalHPySetAttrSNodeGen extends GraalHPySetAttrS {

        private static final StateField STATE_0_GraalHPySetAttrS_UPDATER = StateField.create(lookup(), "state_0_");
        private static final StateField STATE_1_GraalHPySetAttrS_UPDATER = StateField.create(lookup(), "state_1_");
        /**
         * The inlined PyObjectSetAttr keeps its state in bits 1 to 28 of state_0_ and bits 0 to 6
         * of state_1_. Bit 0 of state_0_ is left free because it is this node's own doGeneric
         * flag, so these ranges must not overlap it if either side grows.
         */
        private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(
                        InlineTarget.create(PyObjectSetAttr.class,
                                        STATE_0_GraalHPySetAttrS_UPDATER.subUpdater(1, 28),
                                        STATE_1_GraalHPySetAttrS_UPDATER.subUpdater(0, 7),
                                        ReferenceField.create(lookup(), "setAttrNode__field2_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field3_", Object.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field4_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field5_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field6_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field7_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field8_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field9_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field10_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Child @UnsafeAccessedField private Node setAttrNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object setAttrNode__field3_;
        @Child @UnsafeAccessedField private Node setAttrNode__field4_;
        @Child @UnsafeAccessedField private Node setAttrNode__field5_;
        @Child @UnsafeAccessedField private Node setAttrNode__field6_;
        @Child @UnsafeAccessedField private Node setAttrNode__field7_;
        @Child @UnsafeAccessedField private Node setAttrNode__field8_;
        @Child @UnsafeAccessedField private Node setAttrNode__field9_;
        @Child @UnsafeAccessedField private Node setAttrNode__field10_;

        private GraalHPySetAttrSNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Object, Object, Node, FromCharPointerNode, PyObjectSetAttr) */) {
                {
                    FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    // This null check guards against seeing bit 0 before the field write becomes
                    // visible on another thread.
                    if (fromCharPointerNode__ != null) {
                        return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, fromCharPointerNode__, INLINED_SET_ATTR_NODE_);
                    }
                }
            }
            // Specializing changes compilation-final state, so any compiled code that assumed the
            // old state has to be dropped first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The inlined node keeps its data in this node's fields, so it needs this node as its
            // inlining target.
            inliningTarget__ = this;
            FromCharPointerNode fromCharPointerNode__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());

            // A null cache value would look the same as the uninitialized field, so every call
            // would specialize again; the @NeverDefault contract rules it out.
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

            // The fence orders the construction and adoption of the new node before it is
            // published. Another thread that sees the field or the state bit then sees a fully
            // built node.
            VarHandle.storeStoreFence();
            // The field is written before the state bit. A reader that sees bit 0 set still checks
            // the field for null and falls back to specializing.
            fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            // The int result is boxed to Object by execute.
            return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, fromCharPointerNode__, INLINED_SET_ATTR_NODE_);
        }

        @NeverDefault
        public static GraalHPySetAttrS create() {
            return new GraalHPySetAttrSNodeGen();
        }

        @NeverDefault
        public static GraalHPySetAttrS getUncached() {
            return UNCACHED;
        }

        /**
         * A single shared instance that cannot be adopted or replaced, so it never joins an AST
         * and holds no per-site state. Calls go through uncached helpers behind a TruffleBoundary.
         */
        @GeneratedBy(GraalHPySetAttrS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPySetAttrS implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // The uncached node passes itself as inlining target; the uncached helpers do not
                // read inlined fields from it.
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectSetAttr.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyGetItem.class)
    public static final class GraalHPyGetItemNodeGen extends GraalHPyGetItem {

        private static final StateField STATE_0_GraalHPyGetItem_UPDATER = StateField.create(lookup(), "state_0_");
        /**
         * With no specialization flag of its own, this node gives the inlined PyObjectGetItem bits
         * 0 to 3 of state_0_, which is the whole state this class uses.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(
                        InlineTarget.create(PyObjectGetItem.class,
                                        STATE_0_GraalHPyGetItem_UPDATER.subUpdater(0, 4),
                                        ReferenceField.create(lookup(), "getItemNode__field1_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field2_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field3_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field4_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getItemNode__field1_;
        @Child @UnsafeAccessedField private Node getItemNode__field2_;
        @Child @UnsafeAccessedField private Node getItemNode__field3_;
        @Child @UnsafeAccessedField private Node getItemNode__field4_;

        private GraalHPyGetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            // There is nothing to cache here, so doGeneric runs directly, with no specialize step
            // or deoptimization.
            return doGeneric(arg0Value, arg1Value, arg2Value, this, INLINED_GET_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPyGetItem create() {
            return new GraalHPyGetItemNodeGen();
        }

        @NeverDefault
        public static GraalHPyGetItem getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyGetItem.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyGetItem implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, this, PyObjectGetItem.getUncached());
            }
        }
    }

    /**
     * The cached form creates its FromCharPointerNode on the first call and then always takes
     * doGeneric.
     */
    @GeneratedBy(GraalHPyGetItemS.class)
    public static final class GraalHPyGetItemSNodeGen extends GraalHPyGetItemS {

        private static final StateField STATE_0_GraalHPyGetItemS_UPDATER = StateField.create(lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ is this node's doGeneric flag, so the inlined PyObjectGetItem is
         * shifted to bits 1 to 4. Example: after specializing, state_0_ is 0x1 plus whatever the
         * getter set in 0x1E.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(
                        InlineTarget.create(PyObjectGetItem.class,
                                        STATE_0_GraalHPyGetItemS_UPDATER.subUpdater(1, 4),
                                        ReferenceField.create(lookup(), "getItemNode__field1_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field2_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field3_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field4_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Child @UnsafeAccessedField private Node getItemNode__field1_;
        @Child @UnsafeAccessedField private Node getItemNode__field2_;
        @Child @UnsafeAccessedField private Node getItemNode__field3_;
        @Child @UnsafeAccessedField private Node getItemNode__field4_;

        private GraalHPyGetItemSNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Object, Node, FromCharPointerNode, PyObjectGetItem) */) {
                {
                    FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        return doGeneric(arg0Value, arg1Value, arg2Value, this, fromCharPointerNode__, INLINED_GET_ITEM_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The new node is inserted so it is adopted under this node before it is published
            // through the field.
            FromCharPointerNode fromCharPointerNode__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());

            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

            VarHandle.storeStoreFence();
            fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_GET_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPyGetItemS create() {
            return new GraalHPyGetItemSNodeGen();
        }

        @NeverDefault
        public static GraalHPyGetItemS getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyGetItemS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyGetItemS implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectGetItem.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPySetItem.class)
    public static final class GraalHPySetItemNodeGen extends GraalHPySetItem {

        private static final StateField STATE_0_GraalHPySetItem_UPDATER = StateField.create(lookup(), "state_0_");
        /**
         * The inlined PyObjectSetItem owns bits 0 and 1 of state_0_; this node has no flag of its
         * own.
         */
        private static final PyObjectSetItem INLINED_SET_ITEM_NODE_ = PyObjectSetItemNodeGen.inline(
                        InlineTarget.create(PyObjectSetItem.class,
                                        STATE_0_GraalHPySetItem_UPDATER.subUpdater(0, 2),
                                        ReferenceField.create(lookup(), "setItemNode__field1_", Node.class),
                                        ReferenceField.create(lookup(), "setItemNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node setItemNode__field1_;
        @Child @UnsafeAccessedField private Node setItemNode__field2_;

        private GraalHPySetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            // There is nothing to cache here, so doGeneric runs directly, with no specialize step
            // or deoptimization.
            return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, INLINED_SET_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPySetItem create() {
            return new GraalHPySetItemNodeGen();
        }

        @NeverDefault
        public static GraalHPySetItem getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPySetItem.class)
        @DenyReplace
        private static final class Uncached extends GraalHPySetItem implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, PyObjectSetItem.getUncached());
            }
        }
    }

    /**
     * The cached form creates its FromCharPointerNode on the first call and then always takes
     * doGeneric.
     */
    @GeneratedBy(GraalHPySetItemS.class)
    public static final class GraalHPySetItemSNodeGen extends GraalHPySetItemS {

        private static final StateField STATE_0_GraalHPySetItemS_UPDATER = StateField.create(lookup(), "state_0_");
        /**
         * Bit 0 is this node's doGeneric flag, so the inlined PyObjectSetItem uses bits 1 and 2
         * (mask 0x6).
         */
        private static final PyObjectSetItem INLINED_SET_ITEM_NODE_ = PyObjectSetItemNodeGen.inline(
                        InlineTarget.create(PyObjectSetItem.class,
                                        STATE_0_GraalHPySetItemS_UPDATER.subUpdater(1, 2),
                                        ReferenceField.create(lookup(), "setItemNode__field1_", Node.class),
                                        ReferenceField.create(lookup(), "setItemNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Child @UnsafeAccessedField private Node setItemNode__field1_;
        @Child @UnsafeAccessedField private Node setItemNode__field2_;

        private GraalHPySetItemSNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Object, Object, Node, FromCharPointerNode, PyObjectSetItem) */) {
                {
                    FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, fromCharPointerNode__, INLINED_SET_ITEM_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * The int result is boxed to Object by execute. The steps follow the same order as the
         * other specializing nodes: insert, null check, fence, field write, then the state bit.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            FromCharPointerNode fromCharPointerNode__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());

            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

            VarHandle.storeStoreFence();
            fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, fromCharPointerNode__, INLINED_SET_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPySetItemS create() {
            return new GraalHPySetItemSNodeGen();
        }

        @NeverDefault
        public static GraalHPySetItemS getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPySetItemS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPySetItemS implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectSetItem.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDelItemS.class)
    public static final class GraalHPyDelItemSNodeGen extends GraalHPyContextFunctions.GraalHPyDelItemS {

        private static final InlineSupport.StateField STATE_0_GraalHPyDelItemS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ marks that fromCharPointerNode_ is initialized, so the inlined delete
         * node gets the 20 bits starting at bit 1. Changing this offset or width without moving
         * bit 0 would make the two share bits and corrupt each other's state.
         */
        private static final PyObjectDelItem INLINED_DEL_ITEM_NODE_ = PyObjectDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.class, STATE_0_GraalHPyDelItemS_UPDATER.subUpdater(1, 20),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this value as a constant, so every change to it has to go through
         * an invalidation such as the one in execute.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        /**
         * These five fields hold the inlined delete node's children. They are found reflectively
         * by the names in INLINED_DEL_ITEM_NODE_, so a rename must be made in both places.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field5_;

        private GraalHPyDelItemSNodeGen() {
        }

        /**
         * Fast path: it is used only when bit 0 is set and the cached node is non-null. Otherwise
         * the call deoptimizes and specializes.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b1) != 0) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPyContextFunctions.GraalHPyDelItemS.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_DEL_ITEM_NODE_);
                }
            }
            // Specializing changes state_0_ and children, so compiled code that assumed the old
            // state must be discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * The cached node is created on the first call and kept for all later calls. Every
         * argument is accepted, so this never throws for a type mismatch.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = (this.insert((CExtNodesFactory.FromCharPointerNodeGen.create())));
            // A null here would look like an uninitialized cache on the fast path and cause
            // endless respecialization, so it is rejected outright.
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the node's construction before its publication, so another thread
            // that sees the non-null field also sees a fully built node.
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            // The state bit is set only after the field is stored, so the fast path never sees the
            // bit without the node.
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyDelItemS.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_DEL_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDelItemS create() {
            return new GraalHPyDelItemSNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDelItemS getUncached() {
            return UNCACHED;
        }

        /**
         * This is the shared instance for calls outside an adopted tree. It cannot be adopted or
         * replaced, and it runs behind a boundary, so the compiler never inlines it.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDelItemS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDelItemS implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyDelItemS.doGeneric(arg0Value, arg1Value, arg2Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectDelItem.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDelItem.class)
    public static final class GraalHPyDelItemNodeGen extends GraalHPyContextFunctions.GraalHPyDelItem {

        private static final InlineSupport.StateField STATE_0_GraalHPyDelItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * No specialization bit exists here, so the inlined delete node owns bits 0 to 19 of
         * state_0_.
         */
        private static final PyObjectDelItem INLINED_DEL_ITEM_NODE_ = PyObjectDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.class, STATE_0_GraalHPyDelItem_UPDATER.subUpdater(0, 20),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field5_;

        private GraalHPyDelItemNodeGen() {
        }

        /**
         * Nothing is cached apart from the inlined node, so there is no specialize step and every
         * call goes straight to doGeneric.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyDelItem.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_DEL_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDelItem create() {
            return new GraalHPyDelItemNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDelItem getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDelItem.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDelItem implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyDelItem.doGeneric(arg0Value, arg1Value, arg2Value, this, PyObjectDelItem.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFromPyObject.class)
    public static final class GraalHPyFromPyObjectNodeGen extends GraalHPyContextFunctions.GraalHPyFromPyObject {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Any nonzero value means toJavaNode_ has been set. Bit 0 is the only bit ever written.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CApiTransitions.NativeToPythonNode toJavaNode_;

        private GraalHPyFromPyObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // The first argument has to be a GraalHPyContext. Any other value, null included,
            // falls through to executeAndSpecialize, which throws.
            if (state_0 != 0 && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                CApiTransitions.NativeToPythonNode toJavaNode__ = this.toJavaNode_;
                if (toJavaNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyFromPyObject.doGeneric(arg0Value_, arg1Value, toJavaNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                CApiTransitions.NativeToPythonNode toJavaNode__ = (this.insert((CApiTransitions.NativeToPythonNode.create())));
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toJavaNode_ = toJavaNode__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyFromPyObject.doGeneric(arg0Value_, arg1Value, toJavaNode__);
            }
            // This is reached only when the first argument is not a GraalHPyContext. The exception
            // carries both arguments for the error report.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * The uncached path builds its exception behind a boundary so the constructor stays out of
         * compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFromPyObject create() {
            return new GraalHPyFromPyObjectNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFromPyObject getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFromPyObject.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyFromPyObject implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyFromPyObject.doGeneric(arg0Value_, arg1Value, CApiTransitions.NativeToPythonNode.getUncached());
                }
                throw GraalHPyFromPyObjectNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyNew.class)
    public static final class GraalHPyNewNodeGen extends GraalHPyContextFunctions.GraalHPyNew {

        private static final InlineSupport.StateField STATE_0_GraalHPyNew_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Layout of state_0_: bit 0 is this node's own flag, bits 1 to 5 belong to the inlined
         * type check, bit 6 to the lazy raise node, and bits 7 to 8 to the class profile. These
         * ranges must stay disjoint.
         */
        private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_GraalHPyNew_UPDATER.subUpdater(1, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GraalHPyNew_UPDATER.subUpdater(6, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        /**
         * The profiled class is kept in classProfile__field1_. Its two state bits track whether
         * that field is unset, fixed to one class, or generic.
         */
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                        STATE_0_GraalHPyNew_UPDATER.subUpdater(7, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        @Child private PythonObjectFactory factory_;
        @Child private GraalHPyCAccess.AllocateNode allocateNode_;
        @Child private GraalHPyCAccess.WritePointerNode writePointerNode_;
        /**
         * This is written through the profile's reflective field access. Like state_0_, it is a
         * compilation constant.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> classProfile__field1_;

        private GraalHPyNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // All three cached children are checked as well as bit 0. A partial initialization,
            // such as an exception between two stores, then ends up re-specializing instead of
            // passing a null.
            if ((state_0 & 0b1) != 0 && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    GraalHPyCAccess.AllocateNode allocateNode__ = this.allocateNode_;
                    if (allocateNode__ != null) {
                        GraalHPyCAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                        if (writePointerNode__ != null) {
                            Node inliningTarget__ = this;
                            return GraalHPyContextFunctions.GraalHPyNew.doGeneric(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_IS_TYPE_NODE_, INLINED_RAISE_NODE_, factory__, allocateNode__, writePointerNode__, INLINED_CLASS_PROFILE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                // Each child is fenced and stored before the next one is created. Bit 0 is set
                // only after all three are in place.
                PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The allocate and write nodes are built from the context of the first call. Later
                // calls that pass a different context still reuse these nodes, because the fast
                // path checks only the type.
                GraalHPyCAccess.AllocateNode allocateNode__ = (this.insert((GraalHPyCAccess.AllocateNode.create(arg0Value_))));
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                GraalHPyCAccess.WritePointerNode writePointerNode__ = (this.insert((GraalHPyCAccess.WritePointerNode.create(arg0Value_))));
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyNew.doGeneric(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_IS_TYPE_NODE_, INLINED_RAISE_NODE_, factory__, allocateNode__, writePointerNode__, INLINED_CLASS_PROFILE_);
            }
            // This is reached only for a first argument that is not a GraalHPyContext. All three
            // arguments are reported.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNew create() {
            return new GraalHPyNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNew getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyNew implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // The uncached variants of the allocate and write nodes are obtained per call
                    // for the given context, so nothing from an earlier context is reused here.
                    return GraalHPyContextFunctions.GraalHPyNew.doGeneric(arg0Value_, arg1Value, arg2Value, this, TypeNodesFactory.IsTypeNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), PythonObjectFactory.getUncached(), GraalHPyCAccess.AllocateNode.getUncached(arg0Value_),
                                    GraalHPyCAccess.WritePointerNode.getUncached(arg0Value_), InlinedExactClassProfile.getUncached());
                }
                throw GraalHPyNewNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCast.class)
    public static final class GraalHPyCastNodeGen extends GraalHPyContextFunctions.GraalHPyCast {

        private static final InlineSupport.StateField STATE_0_GraalHPyCast_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined pointer node needs only bits 0 and 1 and no reference fields, so this class
         * has no children of its own.
         */
        private static final GraalHPyNodes.HPyGetNativeSpacePointerNode INLINED_GET_NATIVE_SPACE_POINTER_NODE_ = GraalHPyNodesFactory.HPyGetNativeSpacePointerNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyGetNativeSpacePointerNode.class,
                        STATE_0_GraalHPyCast_UPDATER.subUpdater(0, 2)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalHPyCastNodeGen() {
        }

        /**
         * The node has no specialize step. It always delegates to doGeneric with the inlined
         * pointer node.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyCast.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_NATIVE_SPACE_POINTER_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCast create() {
            return new GraalHPyCastNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCast getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCast.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCast implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyContextFunctions.GraalHPyCast.doGeneric(arg0Value, arg1Value, this, GraalHPyNodesFactory.HPyGetNativeSpacePointerNodeGen.getUncached());
            }
        }
    }

    /**
     * Node for GraalHPyTypeGenericNew with a single doGeneric specialization. The arguments must
     * be a GraalHPyContext and a long arg2. An exact class profile is inlined into this node's
     * state word.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGenericNew.class)
    public static final class GraalHPyTypeGenericNewNodeGen extends GraalHPyContextFunctions.GraalHPyTypeGenericNew {

        private static final InlineSupport.StateField STATE_0_GraalHPyTypeGenericNew_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The class profile keeps its own state in bits 1 to 2 of state_0_ (offset 1, length 2).
         * This leaves bit 0 free for the doGeneric active flag. The profiled class itself lives in
         * classProfile__field1_.
         */
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_GraalHPyTypeGenericNew_UPDATER.subUpdater(1, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 means doGeneric is active. Bits 1 to 2 belong to INLINED_CLASS_PROFILE_. Changing
         * either layout means changing the subUpdater offsets to match.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> classProfile__field1_;
        /**
         * Set once, on first specialization, and never cleared afterwards.
         */
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child private GraalHPyCAccess.AllocateNode allocateNode_;

        private GraalHPyTypeGenericNewNodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0,
                        Object arg1,
                        Object arg2,
                        Object arg3) {
            int state_ = state_0_;
            // Bit 0 of state_0_ marks doGeneric as active. Both cached children must also be
            // non-null before the fast path runs. A call whose context is not a GraalHPyContext,
            // or whose arg2 is not a boxed Long, falls through to executeAndSpecialize.
            if ((state_ & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, long, Object, Node, PythonObjectFactory, AllocateNode, InlinedExactClassProfile) */ && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        GraalHPyCAccess.AllocateNode allocateNode__ = this.allocateNode_;
                        if (allocateNode__ != null) {
                            Node inliningTarget__ = this;
                            return GraalHPyContextFunctions.GraalHPyTypeGenericNew.doGeneric(context_, arg0, arg1, arg2_, arg3, inliningTarget__, factory__, allocateNode__, INLINED_CLASS_PROFILE_);
                        }
                    }
                }
            }
            // Reaching this point means the node must change, so any compiled code for it is
            // invalidated and execution continues in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0, arg1, arg2, arg3);
        }

        private Object executeAndSpecialize(Object context, Object arg0,
                        Object arg1,
                        Object arg2,
                        Object arg3) {
            int state_ = state_0_;
            // Stays null on the throwing path, because the profile is only touched when doGeneric
            // runs.
            Node inliningTarget__ = null;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // This node is the inlining target, so the inlined class profile reads and
                    // writes its state in this node's own fields.
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    // A cache value of null would look the same as an uninitialized field. The
                    // fast path would then never take over, and every call would specialize again,
                    // so null is rejected here.
                    factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node fully visible before its reference is
                    // published. Without it, another thread could see a non-null factory_ on the
                    // fast path while the node's fields are not yet written.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The AllocateNode is created for the context of the first call only. Later
                    // calls reuse it whatever context they pass.
                    GraalHPyCAccess.AllocateNode allocateNode__ = this.insert((GraalHPyCAccess.AllocateNode.create(context_)));
                    allocateNode__ = Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.allocateNode_ = allocateNode__;
                    state_ = state_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, long, Object, Node, PythonObjectFactory, AllocateNode, InlinedExactClassProfile) */;
                    // The state bit is written only after both caches are stored. A thread that
                    // sees bit 0 set therefore also finds non-null children, and the null checks
                    // on the fast path are only a guard against a torn publish.
                    state_0_ = state_;
                    return GraalHPyContextFunctions.GraalHPyTypeGenericNew.doGeneric(context_, arg0, arg1, arg2_, arg3, inliningTarget__, factory__, allocateNode__, INLINED_CLASS_PROFILE_);
                }
            }
            // The state is left unchanged here. A later call with a GraalHPyContext and a Long
            // arg2 can still specialize.
            throw new UnsupportedSpecializationException(this, null, context, arg0, arg1, arg2, arg3);
        }

        /**
         * The exception is built behind a boundary so its construction stays out of compiled code.
         * Only the uncached path uses this helper.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object context, Object arg0,
                        Object arg1,
                        Object arg2,
                        Object arg3) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0, arg1, arg2, arg3);
        }

        /**
         * Each call returns a fresh node with state 0. Its first execution always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeGenericNew create() {
            return new GraalHPyTypeGenericNewNodeGen();
        }

        /**
         * Returns the same instance on every call. It is safe to share only because Uncached keeps
         * no per-call state.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeGenericNew getUncached() {
            return GraalHPyTypeGenericNewNodeGen.UNCACHED;
        }

        /**
         * A single shared instance that cannot be adopted into a node tree or replaced. It holds
         * no cached state and passes uncached variants of every helper on each call.
         */
        @DenyReplace
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGenericNew.class)
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeGenericNew implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object context, Object arg0,
                            Object arg1,
                            Object arg2,
                            Object arg3) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    if (arg2 instanceof Long) {
                        long arg2_ = (long) arg2;
                        // The uncached AllocateNode is looked up per call for the given context,
                        // so it always matches the current context.
                        return GraalHPyContextFunctions.GraalHPyTypeGenericNew.doGeneric(context_, arg0, arg1, arg2_, arg3, this, PythonObjectFactory.getUncached(), GraalHPyCAccess.AllocateNode.getUncached(context_),
                                        InlinedExactClassProfile.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException5(this, context, arg0, arg1, arg2, arg3);
            }

        }

    }

    /**
     * Node for GraalHPyAbsolute with a single doGeneric specialization. It caches an attribute
     * reader and a unary call node once the first call supplies a GraalHPyContext.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAbsolute.class)
    public static final class GraalHPyAbsoluteNodeGen extends GraalHPyContextFunctions.GraalHPyAbsolute {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 means doGeneric is active. No other bits are used.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyAbsoluteNodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_ = state_0_;
            // Only bit 0 is ever set, so any non-zero state means doGeneric is active.
            if (state_ != 0 /* is-non-default */ && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeFromObjectNode__ != null) {
                    CallUnaryMethodNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyAbsolute.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_ = state_0_;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                readAttributeFromObjectNode__ = Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The reader must be visible before its reference is, for the same reason as the
                // fence before callNode_.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                CallUnaryMethodNode callNode__ = this.insert((CallUnaryMethodNode.create()));
                callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // Set only after both children are published, so the fast path never sees the bit
                // with a missing child.
                state_ = state_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                state_0_ = state_;
                return GraalHPyContextFunctions.GraalHPyAbsolute.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
            }
            // Thrown only when context is not a GraalHPyContext. arg0 is not checked on any path.
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyAbsolute create() {
            return new GraalHPyAbsoluteNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyAbsolute getUncached() {
            return GraalHPyAbsoluteNodeGen.UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyAbsolute.class)
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyAbsolute implements UnadoptableNode {

            /**
             * Runs outside compiled code because it uses uncached helpers on every call.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object context, Object arg0) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyContextFunctions.GraalHPyAbsolute.doGeneric(context_, arg0, (ReadAttributeFromObjectNode.getUncached()), (CallUnaryMethodNode.getUncached()));
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }

        }

    }

    /**
     * Node for GraalHPyLong. It follows the same single-specialization layout as
     * GraalHPyAbsoluteNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLong.class)
    public static final class GraalHPyLongNodeGen extends GraalHPyContextFunctions.GraalHPyLong {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyLongNodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_ = state_0_;
            if (state_ != 0 /* is-non-default */ && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeFromObjectNode__ != null) {
                    CallUnaryMethodNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyLong.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_ = state_0_;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                readAttributeFromObjectNode__ = Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                CallUnaryMethodNode callNode__ = this.insert((CallUnaryMethodNode.create()));
                callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // Written last, after both children are stored behind fences.
                state_ = state_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                state_0_ = state_;
                return GraalHPyContextFunctions.GraalHPyLong.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
            }
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLong create() {
            return new GraalHPyLongNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLong getUncached() {
            return GraalHPyLongNodeGen.UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyLong.class)
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyLong implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object context, Object arg0) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyContextFunctions.GraalHPyLong.doGeneric(context_, arg0, (ReadAttributeFromObjectNode.getUncached()), (CallUnaryMethodNode.getUncached()));
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }

        }

    }

    /**
     * Node for GraalHPyFloat. It follows the same single-specialization layout as
     * GraalHPyAbsoluteNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloat.class)
    public static final class GraalHPyFloatNodeGen extends GraalHPyContextFunctions.GraalHPyFloat {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyFloatNodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_ = state_0_;
            if (state_ != 0 /* is-non-default */ && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeFromObjectNode__ != null) {
                    CallUnaryMethodNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyFloat.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_ = state_0_;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                readAttributeFromObjectNode__ = Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                CallUnaryMethodNode callNode__ = this.insert((CallUnaryMethodNode.create()));
                callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // Written last, after both children are stored behind fences.
                state_ = state_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                state_0_ = state_;
                return GraalHPyContextFunctions.GraalHPyFloat.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
            }
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFloat create() {
            return new GraalHPyFloatNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFloat getUncached() {
            return GraalHPyFloatNodeGen.UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloat.class)
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyFloat implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object context, Object arg0) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyContextFunctions.GraalHPyFloat.doGeneric(context_, arg0, (ReadAttributeFromObjectNode.getUncached()), (CallUnaryMethodNode.getUncached()));
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }

        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyStr.class)
    public static final class GraalHPyStrNodeGen extends GraalHPyContextFunctions.GraalHPyStr {

        /**
         * Created once when the class loads and returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Specialization bits. Zero means nothing is set up yet. CompilationFinal lets compiled
         * code fold the check, so writes must follow an invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Created lazily on the first specialization. While state_0_ is zero these are null.
         */
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyStrNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            // Both conditions are needed. The state says the children were built, and the
            // instanceof keeps the cast below valid for each call. The obj argument is passed
            // through unchecked, including null.
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                // These null checks stay even when the state bit is set, because the state and the
                // child fields are separate racy reads. A missing child falls through to
                // executeAndSpecialize rather than passing null into doGeneric.
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyStr.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Invalidate before the state or children change. Compiled code treated state_0_ as a
            // constant, so it has to be discarded or it would keep the old dispatch.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        /**
         * Slow path, reached on the first call, when ctx is not a GraalHPyContext, or when a child
         * read null. It creates fresh children each time it runs, replacing any earlier ones, and
         * then runs the call once.
         */
        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                // insert adopts the node into this tree, so it receives a parent and can be
                // specialized and rewritten like any other child.
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                // The fast path reads a null child as "not yet set up". A null here would send
                // every call back through specialization, so it fails at once instead.
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the store of the adopted child visible before the later stores to
                // callNode_ and state_0_. A thread that sees the state bit then also sees a fully
                // built child.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same ordering for the second child, so that state_0_ is written last.
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                // Bit 0b1 is the only bit this class ever sets. Any nonzero state therefore means
                // doGeneric is active, which is why execute only tests for nonzero.
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                // Publishes the active bit only after both children are stored.
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyStr.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            // The state is left unchanged, so a later call with a proper context still specializes
            // normally. A null ctx also ends up here, because instanceof is false for null.
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        /**
         * The exception is built outside partial evaluation so that its construction does not
         * enter compiled code. Uncached.execute throws it instead of building it inline.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        /**
         * Returns a new node on every call, with state zero. Each use site needs its own instance,
         * because the node holds per-site children and state.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyStr create() {
            return new GraalHPyStrNodeGen();
        }

        /**
         * Returns one shared instance with no state, for callers that run without a node tree. It
         * is never null.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyStr getUncached() {
            return UNCACHED;
        }

        /**
         * Shared singleton. DenyReplace and UnadoptableNode keep it from being rewritten or
         * adopted into a tree, since one instance serves every caller.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyStr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyStr implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                // There is no cached state here, so the same type check runs on every call and
                // uses the uncached helpers in place of children.
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyStr.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                // A ctx that is not a GraalHPyContext, including null, is rejected the same way as
                // in the cached path.
                throw GraalHPyStrNodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

    /**
     * Same scheme as GraalHPyStrNodeGen, except that it calls GraalHPyRepr.doGeneric. Ordering
     * changes made in one class have to be mirrored here.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRepr.class)
    public static final class GraalHPyReprNodeGen extends GraalHPyContextFunctions.GraalHPyRepr {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyReprNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyRepr.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Discards compiled code before executeAndSpecialize writes the state and the
            // children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Child visible before state_0_, for the same reason as in GraalHPyStrNodeGen.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyRepr.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRepr create() {
            return new GraalHPyReprNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRepr getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRepr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyRepr implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyRepr.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyReprNodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

    /**
     * Same scheme as GraalHPyStrNodeGen, except that it calls GraalHPyASCII.doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyASCII.class)
    public static final class GraalHPyASCIINodeGen extends GraalHPyContextFunctions.GraalHPyASCII {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyASCIINodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyASCII.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Discards compiled code before executeAndSpecialize writes the state and the
            // children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Child visible before state_0_, for the same reason as in GraalHPyStrNodeGen.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyASCII.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyASCII create() {
            return new GraalHPyASCIINodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyASCII getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyASCII.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyASCII implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyASCII.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyASCIINodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

    /**
     * Same scheme as GraalHPyStrNodeGen, except that it calls GraalHPyBytes.doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytes.class)
    public static final class GraalHPyBytesNodeGen extends GraalHPyContextFunctions.GraalHPyBytes {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyBytesNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyBytes.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Discards compiled code before executeAndSpecialize writes the state and the
            // children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Child visible before state_0_, for the same reason as in GraalHPyStrNodeGen.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyBytes.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBytes create() {
            return new GraalHPyBytesNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBytes getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytes.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBytes implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyBytes.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyBytesNodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

    /**
     * Same scheme as GraalHPyStrNodeGen, except that it calls GraalHPyHash.doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyHash.class)
    public static final class GraalHPyHashNodeGen extends GraalHPyContextFunctions.GraalHPyHash {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyHashNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */
                        && ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeNode__ != null) {
                    CallUnaryMethodNode callUnaryNode__ = this.callNode_;
                    if (callUnaryNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyHash.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
                    }
                }
            }
            // Discards compiled code before executeAndSpecialize writes the state and the
            // children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, obj);
        }

        private Object executeAndSpecialize(Object ctx, Object obj) {
            int state_0 = state_0_;
            if (ctx instanceof GraalHPyContext) {
                GraalHPyContext context = (GraalHPyContext) ctx;
                ReadAttributeFromObjectNode readAttributeNode__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Child visible before state_0_, for the same reason as in GraalHPyStrNodeGen.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeNode__;
                CallUnaryMethodNode callUnaryNode__ = this.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callUnaryNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyHash.doGeneric(context, obj, readAttributeNode__, callUnaryNode__);
            }
            throw new UnsupportedSpecializationException(this, null, ctx, obj);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object ctx, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, obj);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHash create() {
            return new GraalHPyHashNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHash getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyHash.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyHash implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object obj) {
                if (ctx instanceof GraalHPyContext) {
                    GraalHPyContext context = (GraalHPyContext) ctx;
                    return GraalHPyContextFunctions.GraalHPyHash.doGeneric(context, obj, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyHashNodeGen.newUnsupportedSpecializationException2(this, ctx, obj);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLength.class)
    public static final class GraalHPyLengthNodeGen extends GraalHPyContextFunctions.GraalHPyLength {
        private static final Uncached UNCACHED = new Uncached();

        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;
        /**
         * Bit 0 set means doGeneric is active and both child fields below have been published.
         * Only that bit exists in this word, so any non-zero value means active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalHPyLengthNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Both the state bit and the non-null child fields must be seen before taking the fast
            // path. A thread that reads the bit but not yet the fields falls through to
            // specialization instead of passing null into doGeneric.
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */ && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeFromObjectNode__ != null) {
                    CallUnaryMethodNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        return doGeneric(arg0Value_, arg1Value, readAttributeFromObjectNode__, callNode__);
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code that still sees the old state is
            // invalidated before the state is changed below.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Only a GraalHPyContext as the first argument is supported. Any other value throws
         * UnsupportedSpecializationException, and the state is left unchanged.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = super.insert((ReadAttributeFromObjectNode.create()));
                // A null here would look the same as "not yet initialized" to the fast path, which
                // would then keep re-specializing, so it is rejected outright.
                Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted child's construction and adoption visible before
                // the field that publishes it. Another thread then sees either null or a complete
                // node.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                CallUnaryMethodNode callNode__ = super.insert((CallUnaryMethodNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // The active bit is stored only after both children are in place, matching the
                // check order in execute.
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                state_0_ = state_0;
                return doGeneric(arg0Value_, arg1Value, readAttributeFromObjectNode__, callNode__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * Kept behind a boundary so that building the exception is never compiled into the
         * caller's fast path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLength create() {
            return new GraalHPyLengthNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLength getUncached() {
            return UNCACHED;
        }


        /**
         * Shared singleton for callers that have no adopted node tree. It cannot be adopted or
         * replaced, and every call runs behind a boundary with the uncached forms of each
         * dependency.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyLength.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyLength implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return doGeneric(arg0Value_, arg1Value, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyLengthNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRichcompare.class)
    public static final class GraalHPyRichcompareNodeGen extends GraalHPyContextFunctions.GraalHPyRichcompare {
        /**
         * The inlined nodes below keep their state in bit ranges of this node's own int fields. No
         * separate child nodes hold that state.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyRichcompare_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * State bits 1 to 17 (17 bits) belong to GetClassNode. Bit 0 stays reserved for the
         * doGeneric active flag.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        GraalHPyRichcompareNodeGen.STATE_0_GraalHPyRichcompare_UPDATER.subUpdater(1, 17),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * Bits 18 to 24 (7 bits) belong to the lookup, so the highest bit used in state_0_ is 24.
         * Any new range must start at 25 or later, or move to a second int.
         */
        private static final LookupSpecialMethodNode.Dynamic INLINED_LOOKUP_RICHCMP_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class,
                        GraalHPyRichcompareNodeGen.STATE_0_GraalHPyRichcompare_UPDATER.subUpdater(18, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupRichcmp__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupRichcmp__field2_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * These untyped fields are read and written only by the inlined node objects above,
         * through the reference fields registered there.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupRichcmp__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupRichcmp__field2_;
        @Node.Child private CallTernaryMethodNode callRichcmp_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalHPyRichcompareNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // The mask is needed because bits 1 to 24 of the same word hold the inlined nodes'
            // state. That state can be non-zero even when bit 0 is clear. The fourth argument must
            // be a boxed Integer.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, int, Node, GetClassNode, LookupSpecialMethodNode.Dynamic, CallTernaryMethodNode) */ && arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                CallTernaryMethodNode callRichcmp__ = this.callRichcmp_;
                if (callRichcmp__ != null) {
                    // Inlined nodes are static singletons. They find their per-instance fields
                    // through this target, so it must be this node.
                    Node inliningTarget = this;
                    return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_RICHCMP_, callRichcmp__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // Only the fourth argument's type is checked. A non-Integer value throws and leaves
            // the state unchanged.
            if (arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                inliningTarget = this;
                CallTernaryMethodNode callRichcmp__ = super.insert((CallTernaryMethodNode.create()));
                Objects.requireNonNull(callRichcmp__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully inserted call node before the field is written. The fast
                // path reads that field only after seeing the active bit.
                VarHandle.storeStoreFence();
                this.callRichcmp_ = callRichcmp__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, int, Node, GetClassNode, LookupSpecialMethodNode.Dynamic, CallTernaryMethodNode) */;
                state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_RICHCMP_, callRichcmp__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRichcompare create() {
            return new GraalHPyRichcompareNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRichcompare getUncached() {
            return UNCACHED;
        }


        /**
         * Same contract as the cached node, with uncached dependencies. The node itself is passed
         * as the inlining target, and the uncached dependencies ignore it for state.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRichcompare.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyRichcompare implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg3Value instanceof Integer) {
                    int arg3Value_ = (int) arg3Value;
                    return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, this, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallTernaryMethodNode.getUncached());
                }
                throw GraalHPyRichcompareNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRichcompareBool.class)
    public static final class GraalHPyRichcompareBoolNodeGen extends GraalHPyContextFunctions.GraalHPyRichcompareBool {
        private static final InlineSupport.StateField STATE_0_GraalHPyRichcompareBool_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A second state word is needed because state_0_ already uses bits 0 to 24. The 15 bits
         * for the truth test would not fit in the 7 bits left.
         */
        private static final InlineSupport.StateField STATE_1_GraalHPyRichcompareBool_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        GraalHPyRichcompareBoolNodeGen.STATE_0_GraalHPyRichcompareBool_UPDATER.subUpdater(1, 17),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final LookupSpecialMethodNode.Dynamic INLINED_LOOKUP_RICHCMP_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class,
                        GraalHPyRichcompareBoolNodeGen.STATE_0_GraalHPyRichcompareBool_UPDATER.subUpdater(18, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupRichcmp__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupRichcmp__field2_", Node.class)));
        /**
         * The truth test uses bits 0 to 14 of state_1_. No active flag lives in this word, so the
         * whole word belongs to the inlined node.
         */
        private static final PyObjectIsTrueNode INLINED_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class,
                        GraalHPyRichcompareBoolNodeGen.STATE_1_GraalHPyRichcompareBool_UPDATER.subUpdater(0, 15),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field3_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupRichcmp__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupRichcmp__field2_;
        @Node.Child private CallTernaryMethodNode callRichcmp_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        private GraalHPyRichcompareBoolNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // As in the non-bool variant, only bit 0 marks doGeneric active. The other bits of
            // state_0_ belong to the class and lookup nodes.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, int, Node, GetClassNode, LookupSpecialMethodNode.Dynamic, CallTernaryMethodNode, PyObjectIsTrueNode) */ && arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                CallTernaryMethodNode callRichcmp__ = this.callRichcmp_;
                if (callRichcmp__ != null) {
                    Node inliningTarget = this;
                    return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_RICHCMP_, callRichcmp__, INLINED_IS_TRUE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                inliningTarget = this;
                // The call node is the only non-inlined dependency, so it is the only child
                // created and published here.
                CallTernaryMethodNode callRichcmp__ = super.insert((CallTernaryMethodNode.create()));
                Objects.requireNonNull(callRichcmp__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callRichcmp_ = callRichcmp__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, int, Node, GetClassNode, LookupSpecialMethodNode.Dynamic, CallTernaryMethodNode, PyObjectIsTrueNode) */;
                state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_RICHCMP_, callRichcmp__, INLINED_IS_TRUE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRichcompareBool create() {
            return new GraalHPyRichcompareBoolNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRichcompareBool getUncached() {
            return UNCACHED;
        }


        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRichcompareBool.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyRichcompareBool implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg3Value instanceof Integer) {
                    int arg3Value_ = (int) arg3Value;
                    return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, this, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallTernaryMethodNode.getUncached(),
                                    PyObjectIsTrueNode.getUncached());
                }
                throw GraalHPyRichcompareBoolNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAsIndex.class)
    public static final class GraalHPyAsIndexNodeGen extends GraalHPyContextFunctions.GraalHPyAsIndex {
        /**
         * There is no specialization bit for this node, so the index node may use bits 0 to 5 of
         * state_0_.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyAsIndex_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class,
                        GraalHPyAsIndexNodeGen.STATE_0_GraalHPyAsIndex_UPDATER.subUpdater(0, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalHPyAsIndexNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Neither argument is type-checked, so this node never specializes or throws
            // UnsupportedSpecializationException itself. Any failure comes from doGeneric or the
            // index node.
            Node inliningTarget = this;
            return doGeneric(arg0Value, arg1Value, inliningTarget, INLINED_INDEX_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyAsIndex create() {
            return new GraalHPyAsIndexNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyAsIndex getUncached() {
            return UNCACHED;
        }


        /**
         * Unlike the other uncached nodes, this one has no argument check. Every call goes
         * straight to doGeneric with the uncached index node.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyAsIndex.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyAsIndex implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, this, PyNumberIndexNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyIsNumber.class)
    public static final class GraalHPyIsNumberNodeGen extends GraalHPyContextFunctions.GraalHPyIsNumber {

        /**
         * Bit 0 of state_0_ marks doGeneric as active. The inlined nodes below keep their own
         * state in the higher bits of this same int. The fields are found by name when the class
         * is initialized, so renaming state_0_ or any *_field1_ field without changing these
         * strings makes class initialization fail.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyIsNumber_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined index check uses bits 1..7 of state_0_.
         */
        private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_GraalHPyIsNumber_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));
        /**
         * The inlined double check uses bits 8..14, right after the index check's range, so the
         * two never overlap.
         */
        private static final CanBeDoubleNode INLINED_CAN_BE_DOUBLE_NODE_ = CanBeDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CanBeDoubleNode.class, STATE_0_GraalHPyIsNumber_UPDATER.subUpdater(8, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "canBeDoubleNode__field1_", Node.class)));
        /**
         * The inlined class lookup uses bits 15..31, because 15 + 17 = 32. That fills the int, so
         * no more inlined state fits here without moving to a second state field.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyIsNumber_UPDATER.subUpdater(15, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node canBeDoubleNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        /**
         * The Int slot lookup stays an ordinary adopted child and is not inlined.
         */
        @Node.Child private LookupCallableSlotInMRONode lookup_;

        private GraalHPyIsNumberNodeGen() {
        }

        @Override
        public Object execute(Object object, Object other) {
            int state_0 = state_0_;
            // The fast path needs both the state bit and a non-null child. A thread can see the
            // bit before the child store, and the null check keeps it off the fast path until the
            // child is there.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, PyIndexCheckNode, CanBeDoubleNode, GetClassNode, LookupCallableSlotInMRONode) */ && lookup_ != null) {
                return GraalHPyContextFunctions.GraalHPyIsNumber.doGeneric(object, other, this, INLINED_INDEX_CHECK_NODE_, INLINED_CAN_BE_DOUBLE_NODE_, INLINED_GET_CLASS_NODE_, lookup_);
            }
            // Specializing changes the node, so any compiled code built on the old state is thrown
            // away first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, other);
        }

        private int executeAndSpecialize(Object object, Object other) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The Int slot lookup is created once, on the first call, and reused for every later
            // call on this node.
            LookupCallableSlotInMRONode lookup__ = (insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Int))));
            // A null cache would be indistinguishable from "not yet initialized" in the fast-path
            // check, so the initializer must not return null.
            Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before its publication. Another thread
            // that reads a non-null lookup_ then sees a fully built node.
            VarHandle.storeStoreFence();
            lookup_ = lookup__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, PyIndexCheckNode, CanBeDoubleNode, GetClassNode, LookupCallableSlotInMRONode) */;
            // The state bit is written only after the child is stored, so the fast path never runs
            // with a missing child.
            state_0_ = state_0;
            // The local lookup__ is passed on here rather than re-reading the field.
            return GraalHPyContextFunctions.GraalHPyIsNumber.doGeneric(object, other, inliningTarget__, INLINED_INDEX_CHECK_NODE_, INLINED_CAN_BE_DOUBLE_NODE_, INLINED_GET_CLASS_NODE_, lookup__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyIsNumber create() {
            return new GraalHPyIsNumberNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyIsNumber getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyIsNumber.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyIsNumber implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object, Object other) {
                return GraalHPyContextFunctions.GraalHPyIsNumber.doGeneric(object, other, this, PyIndexCheckNode.getUncached(), CanBeDoubleNodeGen.getUncached(), GetClassNode.getUncached(),
                                LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Int));
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTupleFromArray.class)
    public static final class GraalHPyTupleFromArrayNodeGen extends GraalHPyContextFunctions.GraalHPyTupleFromArray {

        /**
         * Bit 0 marks doGeneric as active. Bits 1..14 belong to the inlined int cast.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyTupleFromArray_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_GraalHPyTupleFromArray_UPDATER.subUpdater(1, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "castToJavaIntExactNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToJavaIntExactNode__field1_;
        @Node.Child private GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode_;
        @Node.Child private PythonObjectFactory factory_;

        private GraalHPyTupleFromArrayNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object items, Object nitems) {
            int state_0 = state_0_;
            // The guard only matches a GraalHPyContext and a boxed Long for nitems. An Integer
            // count fails this guard and reaches the exception in executeAndSpecialize.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, Node, CastToJavaIntExactNode, ReadHPyArrayNode, PythonObjectFactory) */ && ctx instanceof GraalHPyContext && nitems instanceof Long) {
                GraalHPyContext ctx_ = (GraalHPyContext) ctx;
                long nitems_ = (long) nitems;
                if (readHPyArrayNode_ != null && factory_ != null) {
                    return GraalHPyContextFunctions.GraalHPyTupleFromArray.doGeneric(ctx_, items, nitems_, this, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, readHPyArrayNode_, factory_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, items, nitems);
        }

        private Object executeAndSpecialize(Object ctx, Object items, Object nitems) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (ctx instanceof GraalHPyContext && nitems instanceof Long) {
                GraalHPyContext ctx_ = (GraalHPyContext) ctx;
                long nitems_ = (long) nitems;
                inliningTarget__ = this;
                // The array reader is built from the ctx of the first specializing call. Every
                // later call on this node reuses it, whatever ctx those calls pass.
                GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode__ = (insert(GraalHPyCAccess.ReadHPyArrayNode.create(ctx_)));
                Objects.requireNonNull(readHPyArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readHPyArrayNode_ = readHPyArrayNode__;
                // Same null rule and fence ordering as for the array reader. Both children are
                // stored before the state bit is set.
                PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, long, Node, CastToJavaIntExactNode, ReadHPyArrayNode, PythonObjectFactory) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyTupleFromArray.doGeneric(ctx_, items, nitems_, inliningTarget__, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, readHPyArrayNode__, factory__);
            }
            // There is no fallback path. A non-context ctx or a non-Long nitems always ends here,
            // both on the first call and on any later call that falls out of the fast path.
            throw new UnsupportedSpecializationException(this, null, ctx, items, nitems);
        }

        /**
         * The exception is built behind a boundary so the uncached path keeps its construction out
         * of compiled code. executeAndSpecialize builds it directly, since it only runs after
         * deoptimization.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object ctx, Object items, Object nitems) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, items, nitems);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTupleFromArray create() {
            return new GraalHPyTupleFromArrayNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTupleFromArray getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTupleFromArray.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTupleFromArray implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object items, Object nitems) {
                // The type checks are the same as in the cached form, repeated on every call
                // because there is no state to remember them.
                if (ctx instanceof GraalHPyContext && nitems instanceof Long) {
                    GraalHPyContext ctx_ = (GraalHPyContext) ctx;
                    long nitems_ = (long) nitems;
                    // An uncached array reader is fetched for this call's own ctx. Unlike the
                    // cached node, it is never fixed to a first context.
                    return GraalHPyContextFunctions.GraalHPyTupleFromArray.doGeneric(ctx_, items, nitems_, this, CastToJavaIntExactNode.getUncached(), GraalHPyCAccess.ReadHPyArrayNode.getUncached(ctx_),
                                    PythonObjectFactory.getUncached());
                }
                throw GraalHPyTupleFromArrayNodeGen.newUnsupportedSpecializationException3(this, ctx, items, nitems);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBuilderNew.class)
    public static final class GraalHPyBuilderNewNodeGen extends GraalHPyContextFunctions.GraalHPyBuilderNew {

        /**
         * Only bit 0 is used, since no helper node here keeps inlined state. Any non-zero value
         * therefore means doGeneric is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyNodes.HPyAsHandleNode asHandleNode_;

        private GraalHPyBuilderNewNodeGen() {
        }

        @Override
        public Object execute(Object noLongerUsed, Object inHandle) {
            int state_0 = state_0_;
            // Only inHandle is type-checked. noLongerUsed is passed through unchecked whatever it
            // holds.
            if (state_0 != 0 /* is-active doGeneric(Object, long, HPyAsHandleNode) */ && inHandle instanceof Long) {
                long inHandle_ = (long) inHandle;
                if (asHandleNode_ != null) {
                    return GraalHPyContextFunctions.GraalHPyBuilderNew.doGeneric(noLongerUsed, inHandle_, asHandleNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(noLongerUsed, inHandle);
        }

        private Object executeAndSpecialize(Object noLongerUsed, Object inHandle) {
            int state_0 = state_0_;
            if (inHandle instanceof Long) {
                long inHandle_ = (long) inHandle;
                // The handle conversion node is created once and shared by all later calls.
                GraalHPyNodes.HPyAsHandleNode asHandleNode__ = (insert(GraalHPyNodesFactory.HPyAsHandleNodeGen.create()));
                Objects.requireNonNull(asHandleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asHandleNode_ = asHandleNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, long, HPyAsHandleNode) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyBuilderNew.doGeneric(noLongerUsed, inHandle_, asHandleNode__);
            }
            // A non-Long inHandle is rejected. Both argument values are kept in the exception.
            throw new UnsupportedSpecializationException(this, null, noLongerUsed, inHandle);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object noLongerUsed, Object inHandle) {
            return new UnsupportedSpecializationException(thisNode_, null, noLongerUsed, inHandle);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBuilderNew create() {
            return new GraalHPyBuilderNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBuilderNew getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBuilderNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBuilderNew implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object noLongerUsed, Object inHandle) {
                if (inHandle instanceof Long) {
                    long inHandle_ = (long) inHandle;
                    return GraalHPyContextFunctions.GraalHPyBuilderNew.doGeneric(noLongerUsed, inHandle_, GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached());
                }
                throw GraalHPyBuilderNewNodeGen.newUnsupportedSpecializationException2(this, noLongerUsed, inHandle);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBuilderSet.class)
    public static final class GraalHPyBuilderSetNodeGen extends GraalHPyContextFunctions.GraalHPyBuilderSet {

        /**
         * Bit 0 marks doGeneric as active. Bits 1..14 hold the inlined int cast, as in
         * GraalHPyTupleFromArray.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyBuilderSet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_GraalHPyBuilderSet_UPDATER.subUpdater(1, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "castToJavaIntExactNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private GraalHPyNodes.HPyAsPythonObjectNode asPythonObjectNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToJavaIntExactNode__field1_;
        @Node.Child private SequenceStorageNodes.SetItemDynamicNode setItemNode_;

        private GraalHPyBuilderSetNodeGen() {
        }

        @Override
        public Object execute(Object irrelevant, Object listHandle, Object idx, Object handle) {
            int state_0 = state_0_;
            // Only idx is type-checked. listHandle, handle and irrelevant go to doGeneric
            // unchanged.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, long, Object, Node, HPyAsPythonObjectNode, CastToJavaIntExactNode, SetItemDynamicNode) */ && idx instanceof Long) {
                long idx_ = (long) idx;
                if (asPythonObjectNode_ != null && setItemNode_ != null) {
                    // The inlined int cast keeps its state in this node, so this node is passed as
                    // its inlining target.
                    Node inliningTarget__ = this;
                    return GraalHPyContextFunctions.GraalHPyBuilderSet.doGeneric(irrelevant, listHandle, idx_, handle, inliningTarget__, asPythonObjectNode_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_,
                                    setItemNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(irrelevant, listHandle, idx, handle);
        }

        /**
         * The result is an int, which is boxed on return from execute.
         */
        private int executeAndSpecialize(Object irrelevant, Object listHandle, Object idx, Object handle) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (idx instanceof Long) {
                long idx_ = (long) idx;
                inliningTarget__ = this;
                // Both children are created, null-checked and fenced before they are published.
                // The state bit is set only after both are stored.
                GraalHPyNodes.HPyAsPythonObjectNode asPythonObjectNode__ = (insert(GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.create()));
                Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asPythonObjectNode_ = asPythonObjectNode__;
                SequenceStorageNodes.SetItemDynamicNode setItemNode__ = (insert(SequenceStorageNodesFactory.SetItemDynamicNodeGen.create()));
                Objects.requireNonNull(setItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                setItemNode_ = setItemNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, long, Object, Node, HPyAsPythonObjectNode, CastToJavaIntExactNode, SetItemDynamicNode) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyBuilderSet.doGeneric(irrelevant, listHandle, idx_, handle, inliningTarget__, asPythonObjectNode__, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_,
                                setItemNode__);
            }
            // Only a non-Long idx reaches here. No other argument can cause this exception.
            throw new UnsupportedSpecializationException(this, null, irrelevant, listHandle, idx, handle);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object irrelevant, Object listHandle, Object idx, Object handle) {
            return new UnsupportedSpecializationException(thisNode_, null, irrelevant, listHandle, idx, handle);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBuilderSet create() {
            return new GraalHPyBuilderSetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBuilderSet getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBuilderSet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBuilderSet implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object irrelevant, Object listHandle, Object idx, Object handle) {
                // Without cached state, the idx check is repeated on every call. The helper nodes
                // are uncached singletons.
                if (idx instanceof Long) {
                    long idx_ = (long) idx;
                    return GraalHPyContextFunctions.GraalHPyBuilderSet.doGeneric(irrelevant, listHandle, idx_, handle, this, GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.getUncached(),
                                    CastToJavaIntExactNode.getUncached(), SequenceStorageNodes.SetItemDynamicNode.getUncached());
                }
                throw GraalHPyBuilderSetNodeGen.newUnsupportedSpecializationException4(this, irrelevant, listHandle, idx, handle);
            }
        }
    }

    @GeneratedBy(GraalHPyTupleBuilderBuild.class)
    public static final class GraalHPyTupleBuilderBuildNodeGen extends GraalHPyTupleBuilderBuild {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyTupleBuilderBuild_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        /**
         * Bit 0 of state_0_ marks doGeneric as active, so this inlined node's state starts at bit
         * 1 and takes 10 bits (1 to 10). Moving its offset to 0 would let its state overwrite the
         * active flag.
         */
        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, STATE_0_GraalHPyTupleBuilderBuild_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "closeAndGetHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * State bits read in the fast path. The field is compilation-final, so compiled code
         * treats it as a constant and must be invalidated before it changes.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * Holds the inlined node's child. It is reached only through the ReferenceField given to
         * inline(), never by name.
         */
        @Child @UnsafeAccessedField private Node closeAndGetHandleNode__field1_;

        @Child private PythonObjectFactory factory_;

        private GraalHPyTupleBuilderBuildNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The factory is null-checked even with the active bit set, so a half-published cache
            // takes the slow path rather than passing null to doGeneric.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, HPyCloseAndGetHandleNode, PythonObjectFactory) */) {
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, factory__);
                }
            }
            // state_0_ and the cache are about to change, and compiled code has them folded in, so
            // it has to be invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Inlined nodes keep their state and children in this node's fields, so this node is
            // passed as the inlining target.
            inliningTarget__ = this;
            PythonObjectFactory factory__ = (insert((PythonObjectFactory.create())));
            // A null cache would leave factory_ null, and the fast-path null check would then send
            // every call back here.
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted node's own writes visible before its reference is
            // published in factory_. Another thread reading factory_ then never sees a partly
            // built node.
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            // The active bit is set only after factory_ is stored, so readers of the bit find the
            // cache already present.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, HPyCloseAndGetHandleNode, PythonObjectFactory) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, factory__);
        }

        @NeverDefault
        public static GraalHPyTupleBuilderBuild create() {
            return new GraalHPyTupleBuilderBuildNodeGen();
        }

        @NeverDefault
        public static GraalHPyTupleBuilderBuild getUncached() {
            return UNCACHED;
        }

        /**
         * Shared instance for calls made outside an adopted tree. DenyReplace and UnadoptableNode
         * keep it from being rewritten or given a parent, which a single shared instance must not
         * have.
         */
        @GeneratedBy(GraalHPyTupleBuilderBuild.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTupleBuilderBuild implements UnadoptableNode {

            /**
             * The boundary keeps the uncached helpers and their lookups out of the caller's
             * compiled code.
             */
            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, this, HPyCloseAndGetHandleNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyListBuilderBuild.class)
    public static final class GraalHPyListBuilderBuildNodeGen extends GraalHPyListBuilderBuild {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyListBuilderBuild_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        /**
         * Same layout as the tuple builder: bit 0 is the active flag and the inlined state takes
         * bits 1 to 10.
         */
        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, STATE_0_GraalHPyListBuilderBuild_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "closeAndGetHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node closeAndGetHandleNode__field1_;

        @Child private PythonObjectFactory factory_;

        private GraalHPyListBuilderBuildNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, HPyCloseAndGetHandleNode, PythonObjectFactory) */) {
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, factory__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The cache is inserted as a child of this node before the fence and the publishing
            // store below.
            PythonObjectFactory factory__ = (insert((PythonObjectFactory.create())));
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, HPyCloseAndGetHandleNode, PythonObjectFactory) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, factory__);
        }

        @NeverDefault
        public static GraalHPyListBuilderBuild create() {
            return new GraalHPyListBuilderBuildNodeGen();
        }

        @NeverDefault
        public static GraalHPyListBuilderBuild getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyListBuilderBuild.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyListBuilderBuild implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, this, HPyCloseAndGetHandleNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }
    }

    /**
     * This node has no specialization flag of its own, so execute calls doGeneric straight away
     * and never specializes.
     */
    @GeneratedBy(GraalHPyBuilderCancel.class)
    public static final class GraalHPyBuilderCancelNodeGen extends GraalHPyBuilderCancel {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyBuilderCancel_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        /**
         * No active bit is needed here, so the inlined node's 10 state bits start at bit 0.
         */
        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, STATE_0_GraalHPyBuilderCancel_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "closeAndGetHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node closeAndGetHandleNode__field1_;

        private GraalHPyBuilderCancelNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return GraalHPyBuilderCancel.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyBuilderCancel create() {
            return new GraalHPyBuilderCancelNodeGen();
        }

        @NeverDefault
        public static GraalHPyBuilderCancel getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyBuilderCancel.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyBuilderCancel implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyBuilderCancel.doGeneric(arg0Value, arg1Value, this, HPyCloseAndGetHandleNodeGen.getUncached());
            }

        }
    }

    /**
     * This node has only the long specialization. A second argument that is not a Long raises
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(GraalHPyTrackerNew.class)
    public static final class GraalHPyTrackerNewNodeGen extends GraalHPyTrackerNew {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        @Child private HPyAsHandleNode asHandleNode_;

        private GraalHPyTrackerNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only one specialization exists, so any nonzero state means it is active. The
            // instanceof test is still needed on every call because the cached path handles only a
            // boxed Long.
            if (state_0 != 0 /* is-active doGeneric(Object, long, HPyAsHandleNode) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) ((long) arg1Value);
                HPyAsHandleNode asHandleNode__ = this.asHandleNode_;
                if (asHandleNode__ != null) {
                    return doGeneric(arg0Value, arg1Value_, asHandleNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The cache is created and the state set only when the guard holds. Other inputs throw
            // without changing the node.
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) ((long) arg1Value);
                HPyAsHandleNode asHandleNode__ = (insert(HPyAsHandleNodeGen.create()));
                Objects.requireNonNull(asHandleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asHandleNode_ = asHandleNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, long, HPyAsHandleNode) */;
                state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value_, asHandleNode__);
            }
            // The exception is built here directly because this path already runs in the
            // interpreter.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * The uncached path calls this helper, so building the exception stays behind a boundary
         * and out of compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(
                Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyTrackerNew create() {
            return new GraalHPyTrackerNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrackerNew getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyTrackerNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrackerNew implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                // The same Long guard as the cached path, with no state to update.
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) ((long) arg1Value);
                    return doGeneric(arg0Value, arg1Value_, HPyAsHandleNodeGen.getUncached());
                }
                throw GraalHPyTrackerNewNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Bit 0 marks doGeneric as active. The inlined ensure-handle node keeps its state in bits 1 to
     * 7.
     */
    @GeneratedBy(GraalHPyTrackerAdd.class)
    public static final class GraalHPyTrackerAddNodeGen extends GraalHPyTrackerAdd {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyTrackerAdd_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        private static final HPyEnsureHandleNode INLINED_ENSURE_HANDLE_NODE_ = HPyEnsureHandleNodeGen.inline(InlineTarget.create(HPyEnsureHandleNode.class, STATE_0_GraalHPyTrackerAdd_UPDATER.subUpdater(1, 7), ReferenceField.create(MethodHandles.lookup(), "ensureHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * A normal adopted child that is created on first use, not an inlined node.
         */
        @Child private HPyAsPythonObjectNode asPythonObjectNode_;

        @Child @UnsafeAccessedField private Node ensureHandleNode__field1_;

        private GraalHPyTrackerAddNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, Node, HPyAsPythonObjectNode, HPyEnsureHandleNode) */) {
                HPyAsPythonObjectNode asPythonObjectNode__ = this.asPythonObjectNode_;
                if (asPythonObjectNode__ != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, asPythonObjectNode__, INLINED_ENSURE_HANDLE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * doGeneric returns an int here, and execute boxes it into its Object result.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            HPyAsPythonObjectNode asPythonObjectNode__ = (insert(HPyAsPythonObjectNodeGen.create()));
            Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asPythonObjectNode_ = asPythonObjectNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Node, HPyAsPythonObjectNode, HPyEnsureHandleNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, asPythonObjectNode__, INLINED_ENSURE_HANDLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyTrackerAdd create() {
            return new GraalHPyTrackerAddNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrackerAdd getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyTrackerAdd.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrackerAdd implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, this, HPyAsPythonObjectNodeGen.getUncached(), HPyEnsureHandleNodeGen.getUncached());
            }

        }
    }

    /**
     * Two inlined nodes share one state word. Close-and-get uses bits 0 to 9 and close-handle uses
     * bits 10 to 17. Changing either range so that they overlap would let one node's state corrupt
     * the other's.
     */
    @GeneratedBy(GraalHPyTrackerCleanup.class)
    public static final class GraalHPyTrackerCleanupNodeGen extends GraalHPyTrackerCleanup {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyTrackerCleanup_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, STATE_0_GraalHPyTrackerCleanup_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "closeAndGetHandleNode__field1_", Node.class)));
        /**
         * Starts at bit 10, right after the 10 bits the close-and-get node uses from bit 0.
         */
        private static final HPyCloseHandleNode INLINED_CLOSE_HANDLE_NODE_ = HPyCloseHandleNodeGen.inline(InlineTarget.create(HPyCloseHandleNode.class, STATE_0_GraalHPyTrackerCleanup_UPDATER.subUpdater(10, 8), ReferenceField.create(MethodHandles.lookup(), "closeHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node closeAndGetHandleNode__field1_;

        @Child @UnsafeAccessedField private Node closeHandleNode__field1_;

        private GraalHPyTrackerCleanupNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Both inlined nodes store their state in this node's fields, so it is passed as their
            // target.
            Node inliningTarget__ = this;
            return GraalHPyTrackerCleanup.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, INLINED_CLOSE_HANDLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyTrackerCleanup create() {
            return new GraalHPyTrackerCleanupNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrackerCleanup getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyTrackerCleanup.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrackerCleanup implements UnadoptableNode {

            /**
             * Runs with the uncached forms of both close nodes, in place of the inlined ones.
             */
            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyTrackerCleanup.doGeneric(arg0Value, arg1Value, this, HPyCloseAndGetHandleNodeGen.getUncached(), HPyCloseHandleNodeGen.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyTrackerForgetAll.class)
    public static final class GraalHPyTrackerForgetAllNodeGen extends GraalHPyTrackerForgetAll {

        /**
         * Shared instance handed out by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        @Child private HPyAsPythonObjectNode asPythonObjectNode_;

        private GraalHPyTrackerForgetAllNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only one specialization exists, so any nonzero state means it is active.
            if (state_0 != 0  /* is-active doGeneric(Object, Object, HPyAsPythonObjectNode) */) {
                HPyAsPythonObjectNode asPythonObjectNode__ = this.asPythonObjectNode_;
                if (asPythonObjectNode__ != null) {
                    return GraalHPyTrackerForgetAll.doGeneric(arg0Value, arg1Value, asPythonObjectNode__);
                }
            }
            // Specialization changes state that compiled code treated as constant, so compiled
            // code is invalidated before the state is rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            HPyAsPythonObjectNode asPythonObjectNode__ = (this.insert((HPyAsPythonObjectNodeGen.create())));
            // A null here would look the same as the not-yet-initialized marker that the fast path
            // tests, so the cache initializer must never return null.
            Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted node fully visible to other threads before its
            // reference is published. The field is written before the state bit, so a reader that
            // sees the bit finds a built node.
            VarHandle.storeStoreFence();
            this.asPythonObjectNode_ = asPythonObjectNode__;
            // The bit is set only after the cached field is stored. The fast path still checks the
            // field for null, so a half-finished update falls back to specializing again instead
            // of passing null.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, HPyAsPythonObjectNode) */;
            state_0_ = state_0;
            return GraalHPyTrackerForgetAll.doGeneric(arg0Value, arg1Value, asPythonObjectNode__);
        }

        @NeverDefault
        public static GraalHPyTrackerForgetAll create() {
            return new GraalHPyTrackerForgetAllNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrackerForgetAll getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyTrackerForgetAll.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrackerForgetAll implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached variant runs the same specialization, using the uncached form of
                // each helper instead of cached children.
                return GraalHPyTrackerForgetAll.doGeneric(arg0Value, arg1Value, HPyAsPythonObjectNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyIsCallable.class)
    public static final class GraalHPyIsCallableNodeGen extends GraalHPyIsCallable {

        /**
         * The string names the field that the inlined nodes read and write through these handles,
         * so renaming state_0_ or any field1_/field2_/field3_ field without updating these strings
         * breaks the lookup.
         */
        private static final StateField STATE_0_GraalHPyIsCallable_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined callable check owns bits 0 to 7 of state_0_ (offset 0, width 8) and keeps
         * its node in callableCheck__field1_. This class has no state bits of its own.
         */
        private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, STATE_0_GraalHPyIsCallable_UPDATER.subUpdater(0, 8), ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node callableCheck__field1_;

        private GraalHPyIsCallableNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The inlined state lives in this node's fields, so the node itself is the target.
            Node inliningTarget__ = this;
            // There is no specialization step here: this node serves as the inlining target that
            // gives the inlined check access to its fields.
            return GraalHPyIsCallable.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CALLABLE_CHECK_);
        }

        @NeverDefault
        public static GraalHPyIsCallable create() {
            return new GraalHPyIsCallableNodeGen();
        }

        @NeverDefault
        public static GraalHPyIsCallable getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyIsCallable.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyIsCallable implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached instance is itself passed as the inlining target, paired with the
                // uncached callable check.
                return GraalHPyIsCallable.doGeneric(arg0Value, arg1Value, this, PyCallableCheckNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyCallTupleDict.class)
    public static final class GraalHPyCallTupleDictNodeGen extends GraalHPyCallTupleDict {

        private static final StateField STATE_0_GraalHPyCallTupleDict_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ is this node's own active flag. The length node takes bits 1 to 4
         * (offset 1, width 4), and the keyword expansion node takes bits 5 and 6, so these ranges
         * must not overlap.
         */
        private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_GraalHPyCallTupleDict_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
        private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(InlineTarget.create(ExpandKeywordStarargsNode.class, STATE_0_GraalHPyCallTupleDict_UPDATER.subUpdater(5, 2), ReferenceField.create(MethodHandles.lookup(), "expandKwargsNode__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private ExecutePositionalStarargsNode expandArgsNode_;
        @Child @UnsafeAccessedField private Node lenNode__field1_;
        @Child @UnsafeAccessedField private Node expandKwargsNode__field1_;
        @Child private CallNode callNode_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyCallTupleDictNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Every cached child must be non-null before the fast path is taken. If any is
            // missing, execution goes to executeAndSpecialize, which creates all three again.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, Object, Node, ExecutePositionalStarargsNode, HashingStorageLen, ExpandKeywordStarargsNode, CallNode, PRaiseNode) */) {
                ExecutePositionalStarargsNode expandArgsNode__ = this.expandArgsNode_;
                if (expandArgsNode__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            Node inliningTarget__ = this;
                            return GraalHPyCallTupleDict.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, expandArgsNode__, INLINED_LEN_NODE_, INLINED_EXPAND_KWARGS_NODE_, callNode__, raiseNode__);
                        }
                    }
                }
            }
            // Reaching this point means the fast-path guards failed, so compiled code is discarded
            // before the node specializes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value,
                        Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Each child is inserted, checked and published in turn with its own fence. The state
            // bit is set only after the last one, at line 207.
            ExecutePositionalStarargsNode expandArgsNode__ = (this.insert((ExecutePositionalStarargsNode.create())));
            Objects.requireNonNull(expandArgsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.expandArgsNode_ = expandArgsNode__;
            CallNode callNode__ = (this.insert((CallNode.create())));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode_ = callNode__;
            PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Object, Node, ExecutePositionalStarargsNode, HashingStorageLen, ExpandKeywordStarargsNode, CallNode, PRaiseNode) */;
            state_0_ = state_0;
            return GraalHPyCallTupleDict.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, expandArgsNode__, INLINED_LEN_NODE_, INLINED_EXPAND_KWARGS_NODE_, callNode__, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyCallTupleDict create() {
            return new GraalHPyCallTupleDictNodeGen();
        }

        @NeverDefault
        public static GraalHPyCallTupleDict getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyCallTupleDict.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyCallTupleDict implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // Every helper is taken in its uncached form, so each call does the full generic
                // work without profiling.
                return GraalHPyCallTupleDict.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, ExecutePositionalStarargsNode.getUncached(), HashingStorageLenNodeGen.getUncached(), ExpandKeywordStarargsNode.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyCall.class)
    public static final class GraalHPyCallNodeGen extends GraalHPyCall {

        private static final StateField STATE_0_GraalHPyCall_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 is the active flag. The tuple size node uses bits 1 to 3 (offset 1, width 3), and
         * the keyword packing node uses bits 4 to 12 (offset 4, width 9), which leaves bits 13 and
         * up free. The named long and int fields hold the packing node's extra cached values.
         */
        private static final PyTupleSizeNode INLINED_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineTarget.create(PyTupleSizeNode.class, STATE_0_GraalHPyCall_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field2_", Node.class)));
        private static final HPyPackKeywordArgsNode INLINED_PACK_KEYWORD_ARGS_NODE_ = HPyPackKeywordArgsNodeGen.inline(InlineTarget.create(HPyPackKeywordArgsNode.class, STATE_0_GraalHPyCall_UPDATER.subUpdater(4, 9), ReferenceField.create(MethodHandles.lookup(), "packKeywordArgsNode__field1_", Node.class), LongField.create(MethodHandles.lookup(), "packKeywordArgsNode__field2_"), IntField.create(MethodHandles.lookup(), "packKeywordArgsNode__field3_")));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private ReadHPyArrayNode readHPyArrayNode_;
        @Child @UnsafeAccessedField private Node tupleSizeNode__field1_;
        @Child @UnsafeAccessedField private Node tupleSizeNode__field2_;
        @Child @UnsafeAccessedField private Node packKeywordArgsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private long packKeywordArgsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int packKeywordArgsNode__field3_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyCallNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value,
                        Object arg4Value) {
            int state_0 = state_0_;
            // The fast path also requires the first argument to be a GraalHPyContext and the
            // fourth to be a boxed Long. Any other types go to executeAndSpecialize, which throws
            // for them.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, long, Object, Node, ReadHPyArrayNode, PyTupleSizeNode, HPyPackKeywordArgsNode, PRaiseNode) */ && arg0Value instanceof GraalHPyContext arg0Value_ && arg3Value instanceof Long) {
                long arg3Value_ = (long) arg3Value;
                ReadHPyArrayNode readHPyArrayNode__ = this.readHPyArrayNode_;
                if (readHPyArrayNode__ != null) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        Node inliningTarget__ = this;
                        return GraalHPyCall.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, arg4Value, inliningTarget__, readHPyArrayNode__, INLINED_TUPLE_SIZE_NODE_, INLINED_PACK_KEYWORD_ARGS_NODE_, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value,
                        Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext arg0Value_ && arg3Value instanceof Long) {
                long arg3Value_ = (long) arg3Value;
                inliningTarget__ = this;
                // The array reader is built from the context of the first call that specializes.
                // Later fast-path calls reuse it for any GraalHPyContext without comparing
                // contexts.
                ReadHPyArrayNode readHPyArrayNode__ = (this.insert((ReadHPyArrayNode.create(arg0Value_))));
                Objects.requireNonNull(readHPyArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readHPyArrayNode_ = readHPyArrayNode__;
                PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, long, Object, Node, ReadHPyArrayNode, PyTupleSizeNode, HPyPackKeywordArgsNode, PRaiseNode) */;
                state_0_ = state_0;
                return GraalHPyCall.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, arg4Value, inliningTarget__, readHPyArrayNode__, INLINED_TUPLE_SIZE_NODE_, INLINED_PACK_KEYWORD_ARGS_NODE_, raiseNode__);
            }
            // No specialization covers the given argument types, so the caller gets an
            // UnsupportedSpecializationException that lists all five arguments.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * The boundary keeps the construction of this exception out of compiled code for the
         * uncached path.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_,
                        Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static GraalHPyCall create() {
            return new GraalHPyCallNodeGen();
        }

        @NeverDefault
        public static GraalHPyCall getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyCall.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyCall implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value,
                            Object arg4Value) {
                // The uncached path applies the same type guards as the cached one. The array
                // reader is looked up for the context of each call rather than cached.
                if (arg0Value instanceof GraalHPyContext arg0Value_ && arg3Value instanceof Long) {
                    long arg3Value_ = (long) arg3Value;
                    return GraalHPyCall.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, arg4Value, this, ReadHPyArrayNode.getUncached(arg0Value_), PyTupleSizeNodeGen.getUncached(), HPyPackKeywordArgsNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw GraalHPyCallNodeGen.newUnsupportedSpecializationException5(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCallMethod.class)
    public static final class GraalHPyCallMethodNodeGen extends GraalHPyContextFunctions.GraalHPyCallMethod {

        /**
         * Every inlined child keeps its state in a bit range of state_0_. Bit 0 marks doGeneric as
         * active, bits 1-3 belong to the tuple size node, bits 4-12 to the keyword packing node
         * and bits 13-17 to the method lookup node. The ranges must not overlap, or one child's
         * transitions would corrupt another's.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyCallMethod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined nodes are static and hold no state of their own. They read and write the fields
         * named here on whichever node is passed as inliningTarget, so that argument must always
         * be this node.
         */
        private static final PyTupleSizeNode INLINED_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, STATE_0_GraalHPyCallMethod_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field2_", Node.class)));
        private static final GraalHPyNodes.HPyPackKeywordArgsNode INLINED_PACK_KEYWORD_ARGS_NODE_ = GraalHPyNodesFactory.HPyPackKeywordArgsNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyPackKeywordArgsNode.class, STATE_0_GraalHPyCallMethod_UPDATER.subUpdater(4, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packKeywordArgsNode__field1_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "packKeywordArgsNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "packKeywordArgsNode__field3_")));
        private static final PyObjectGetMethod INLINED_GET_METHOD_NODE_ = PyObjectGetMethodNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetMethod.class, STATE_0_GraalHPyCallMethod_UPDATER.subUpdater(13, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethodNode__field6_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this as a constant. Any change must follow
         * transferToInterpreterAndInvalidate, or stale machine code would keep running.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode_;
        @Child @UnsafeAccessedField private Node tupleSizeNode__field1_;
        @Child @UnsafeAccessedField private Node tupleSizeNode__field2_;
        @Child @UnsafeAccessedField private Node packKeywordArgsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private long packKeywordArgsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int packKeywordArgsNode__field3_;
        @Child @UnsafeAccessedField private Node getMethodNode__field1_;
        @Child @UnsafeAccessedField private Node getMethodNode__field2_;
        @Child @UnsafeAccessedField private Node getMethodNode__field3_;
        @Child @UnsafeAccessedField private Node getMethodNode__field4_;
        @Child @UnsafeAccessedField private Node getMethodNode__field5_;
        @Child @UnsafeAccessedField private Node getMethodNode__field6_;
        @Child private CallNode callNode_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyCallMethodNodeGen() {
        }

        /**
         * Fast path. The state bit alone is not enough: each cached child is also null-checked,
         * and a null child falls through to specialization. arg2 and arg4 are passed on unchecked.
         */
        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                    if (arg1 instanceof TruffleString) {
                        TruffleString arg1Cast1 = (TruffleString) arg1;
                        if (arg3 instanceof Long) {
                            long arg3Cast3 = (long) arg3;
                            GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode__ = this.readHPyArrayNode_;
                            if (readHPyArrayNode__ != null) {
                                CallNode callNode__ = this.callNode_;
                                if (callNode__ != null) {
                                    PRaiseNode raiseNode__ = this.raiseNode_;
                                    if (raiseNode__ != null) {
                                        return GraalHPyContextFunctions.GraalHPyCallMethod.doGeneric(arg0Cast0, arg1Cast1, arg2, arg3Cast3, arg4, this, readHPyArrayNode__, INLINED_TUPLE_SIZE_NODE_, INLINED_PACK_KEYWORD_ARGS_NODE_, INLINED_GET_METHOD_NODE_, callNode__, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Drops compiled code before the state and children are rewritten, so no compiled
            // version runs against half-updated fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3, arg4);
        }

        /**
         * Runs only in the interpreter. It requires a GraalHPyContext, a TruffleString name and a
         * Long for arg3, and any other combination throws. Children are created and stored before
         * bit 0 is set, so a reader that sees the bit also sees the children.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                if (arg1 instanceof TruffleString) {
                    TruffleString arg1Cast1 = (TruffleString) arg1;
                    if (arg3 instanceof Long) {
                        long arg3Cast3 = (long) arg3;
                        inliningTarget = this;
                        // The array reader is bound to this context. The cached node therefore
                        // assumes every later call passes a context it can serve with the same
                        // reader.
                        GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode__ = this.insert(GraalHPyCAccess.ReadHPyArrayNode.create(arg0Cast0));
                        // A null child would look the same as "not yet initialized" on the fast
                        // path, which would respecialize forever. So initializers must never
                        // return null.
                        Objects.requireNonNull(readHPyArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Makes the node's construction visible to other threads before the field
                        // that publishes it is written.
                        VarHandle.storeStoreFence();
                        readHPyArrayNode_ = readHPyArrayNode__;
                        CallNode callNode__ = this.insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        callNode_ = callNode__;
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        raiseNode_ = raiseNode__;
                        // The state is written last, after all children are published.
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        return GraalHPyContextFunctions.GraalHPyCallMethod.doGeneric(arg0Cast0, arg1Cast1, arg2, arg3Cast3, arg4, inliningTarget, readHPyArrayNode__, INLINED_TUPLE_SIZE_NODE_, INLINED_PACK_KEYWORD_ARGS_NODE_, INLINED_GET_METHOD_NODE_, callNode__, raiseNode__);
                    }
                }
            }
            // Thrown directly because this method is already out of compiled code. The uncached
            // path uses the boundary helper below instead.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3, arg4);
        }

        /**
         * Behind a boundary so that building the exception, which captures its arguments, is never
         * partial-evaluated.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node node, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2, arg3, arg4);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCallMethod create() {
            return new GraalHPyCallMethodNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCallMethod getUncached() {
            return UNCACHED;
        }

        /**
         * The shared instance runs everything behind a boundary and pulls uncached variants of
         * each dependency on every call. DenyReplace and UnadoptableNode keep it from being
         * rewritten or adopted into one tree, since it is shared by all callers.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCallMethod.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCallMethod implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                    if (arg1 instanceof TruffleString) {
                        TruffleString arg1Cast1 = (TruffleString) arg1;
                        if (arg3 instanceof Long) {
                            long arg3Cast3 = (long) arg3;
                            // Each call fetches a reader for the given context, because the
                            // singleton cannot cache one context's reader.
                            return GraalHPyContextFunctions.GraalHPyCallMethod.doGeneric(arg0Cast0, arg1Cast1, arg2, arg3Cast3, arg4, this, GraalHPyCAccess.ReadHPyArrayNode.getUncached(arg0Cast0), PyTupleSizeNodeGen.getUncached(), GraalHPyNodesFactory.HPyPackKeywordArgsNodeGen.getUncached(), PyObjectGetMethodNodeGen.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached());
                        }
                    }
                }
                throw GraalHPyCallMethodNodeGen.newUnsupportedSpecializationException5(this, arg0, arg1, arg2, arg3, arg4);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDump.class)
    public static final class GraalHPyDumpNodeGen extends GraalHPyContextFunctions.GraalHPyDump {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        private GraalHPyDumpNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // A nonzero state means doGeneric has been taken once. Only arg0 is type-checked; arg1
            // is passed through as is.
            if (state_0 != 0 /* is-state_0 doGeneric(GraalHPyContext, Object) */  && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                return GraalHPyContextFunctions.GraalHPyDump.doGeneric(arg0Cast0, arg1);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Takes the only specialization: bit 0 is set and nothing is cached. A non-context arg0
         * throws on every call.
         */
        private int executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                state_0 = state_0 | 0b1 /* add-state_0 doGeneric(GraalHPyContext, Object) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyDump.doGeneric(arg0Cast0, arg1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDump create() {
            return new GraalHPyDumpNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDump getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDump.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDump implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0Cast0 = (GraalHPyContext) arg0;
                    return GraalHPyContextFunctions.GraalHPyDump.doGeneric(arg0Cast0, arg1);
                }
                throw GraalHPyDumpNodeGen.newUnsupportedSpecializationException2(this, arg0, arg1);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyType.class)
    public static final class GraalHPyTypeNodeGen extends GraalHPyContextFunctions.GraalHPyType {

        /**
         * State here belongs entirely to the inlined class lookup (bits 0-16). The node has no
         * specialization of its own, so it never respecializes or invalidates.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyType_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyType_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;

        private GraalHPyTypeNodeGen() {
        }

        /**
         * Forwards every argument combination straight to doGeneric without type checks. Any
         * rejection happens there or in the class lookup.
         */
        @Override
        public Object execute(Object arg0, Object arg1) {
            return GraalHPyContextFunctions.GraalHPyType.doGeneric(arg0, arg1, this, INLINED_GET_CLASS_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyType create() {
            return new GraalHPyTypeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyType getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyType.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyType implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1) {
                // Same as the cached path, but the class lookup comes from the uncached singleton
                // instead of the inlined fields.
                return GraalHPyContextFunctions.GraalHPyType.doGeneric(arg0, arg1, this, GetClassNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeCheck.class)
    public static final class GraalHPyTypeCheckNodeGen extends GraalHPyContextFunctions.GraalHPyTypeCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyTypeCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ marks doGeneric as active, and bits 1-17 hold the inlined class
         * lookup's state. The lookup's range starts at 1 so the two never overlap.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyTypeCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyTypeCheckNodeGen() {
        }

        /**
         * No argument is type-checked. The only reason to leave the fast path is a missing subtype
         * node or a cleared bit 0.
         */
        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) /* is-implemented doGeneric(Object, Object, Object, Node, GetClassNode, IsSubtypeNode) */  {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if (isSubtypeNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyTypeCheck.doGeneric(arg0, arg1, arg2, this, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Accepts any arguments, so this never throws an unsupported-specialization error. It
         * stores the subtype node before setting bit 0.
         */
        private int executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Reached only when bit 0 is clear or the child is null, so normally this insert
            // happens once per node.
            IsSubtypeNode isSubtypeNode__ = this.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            state_0 |= 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyTypeCheck.doGeneric(arg0, arg1, arg2, inliningTarget, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeCheck create() {
            return new GraalHPyTypeCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeCheck implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // Both dependencies come from their uncached singletons, and nothing is kept
                // between calls.
                return GraalHPyContextFunctions.GraalHPyTypeCheck.doGeneric(arg0, arg1, arg2, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
        }
    }

    /**
     * Node for the single doGeneric specialization. The first argument must be a GraalHPyContext,
     * and the other four arguments are passed through unchecked.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.class)
    public static final class GraalHPyNewExceptionWithDocNodeGen extends GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc {

        /**
         * All specialization state lives in this one int, with fixed bit ranges. Bit 0 marks
         * doGeneric as active. Bits 1-8 belong to the inlined cast node, bits 9-11 to the get-item
         * node and bits 12-17 to the set-item node. The ranges must not overlap, or one inlined
         * node would overwrite another's state.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyNewExceptionWithDoc_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined nodes are static and shared by every instance of this class. They keep their
         * per-instance data in this node's state bits and in the fields named by these strings, so
         * renaming those fields makes class initialization fail.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalHPyNewExceptionWithDoc_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_GraalHPyNewExceptionWithDoc_UPDATER.subUpdater(9, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_GraalHPyNewExceptionWithDoc_UPDATER.subUpdater(12, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this value as a constant, so every change must go through
         * invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        /**
         * These untyped slots belong to the inlined cast node. The node reaches them by name
         * through the lookup above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Node.Child private TruffleString.IndexOfCodePointNode indexOfCodepointNode_;
        @Node.Child private TruffleString.CodePointLengthNode codepointLengthNode_;
        @Node.Child private TruffleString.SubstringNode substringNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;
        @Node.Child private CallNode callTypeConstructorNode_;
        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private PythonObjectFactory factory_;

        private GraalHPyNewExceptionWithDocNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 && arg0 instanceof GraalHPyContext) {
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                // Each cached child is checked for null again even when bit 0 is set. A child that
                // is still missing sends the call to the slow path instead of passing null to
                // doGeneric.
                if (isNullNode__ != null) {
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = this.indexOfCodepointNode_;
                        if (indexOfCodepointNode__ != null) {
                            TruffleString.CodePointLengthNode codepointLengthNode__ = this.codepointLengthNode_;
                            if (codepointLengthNode__ != null) {
                                TruffleString.SubstringNode substringNode__ = this.substringNode_;
                                if (substringNode__ != null) {
                                    CallNode callTypeConstructorNode__ = this.callTypeConstructorNode_;
                                    if (callTypeConstructorNode__ != null) {
                                        PRaiseNode raiseNode__ = this.raiseNode_;
                                        if (raiseNode__ != null) {
                                            PythonObjectFactory factory__ = this.factory_;
                                            if (factory__ != null) {
                                                return GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.doGeneric((GraalHPyContext) arg0, arg1, arg2, arg3, arg4, this, isNullNode__, fromCharPointerNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, indexOfCodepointNode__, codepointLengthNode__, substringNode__, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, callTypeConstructorNode__, raiseNode__, factory__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code must be dropped before the slow path
            // changes it. Otherwise that code would keep using the old state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3, arg4);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof GraalHPyContext) {
                // The inlined nodes read and write their state on this node, so it is passed as
                // the inlining target.
                inliningTarget = this;
                // The IsNullNode is built from the context of the first call. Later calls on this
                // node reuse it whatever context they pass.
                GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create((GraalHPyContext) arg0));
                // A null cache would fail the fast-path checks on every call and keep re-entering
                // specialization. Failing here stops that loop on the first call.
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the inserted child's construction from being reordered after its
                // publication. Another thread that reads the field non-null then sees a fully
                // built node.
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode_ = fromCharPointerNode__;
                TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = insert(TruffleString.IndexOfCodePointNode.create());
                Objects.requireNonNull(indexOfCodepointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indexOfCodepointNode_ = indexOfCodepointNode__;
                TruffleString.CodePointLengthNode codepointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codepointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codepointLengthNode_ = codepointLengthNode__;
                TruffleString.SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
                Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.substringNode_ = substringNode__;
                CallNode callTypeConstructorNode__ = insert(CallNode.create());
                Objects.requireNonNull(callTypeConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callTypeConstructorNode_ = callTypeConstructorNode__;
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The active bit is set only after every cached child has been stored. The fast
                // path tests this bit first, so it can never see the bit while a cache field is
                // still unset.
                state_0 = state_0_ = state_0 | 0b1;
                return GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.doGeneric((GraalHPyContext) arg0, arg1, arg2, arg3, arg4, inliningTarget, isNullNode__, fromCharPointerNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, indexOfCodepointNode__, codepointLengthNode__, substringNode__, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, callTypeConstructorNode__, raiseNode__, factory__);
            }
            // Only a GraalHPyContext as the first argument is supported. Any other value throws
            // here with state_0_ left unchanged, so the next call takes the slow path again.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3, arg4);
        }

        /**
         * Kept behind a boundary so that building the exception and its argument array stays out
         * of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Each call returns a new, unspecialized node that caches its children on first execution.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc create() {
            return new GraalHPyNewExceptionWithDocNodeGen();
        }

        /**
         * Returns one shared instance that holds no cached state.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc getUncached() {
            return UNCACHED;
        }

        /**
         * The uncached variant cannot be adopted into a tree or replaced, which lets the single
         * instance be shared.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc implements UnadoptableNode {

            /**
             * Runs behind a boundary and looks up uncached helper nodes on every call. This
             * includes an IsNullNode for the context actually passed, rather than one cached from
             * an earlier call.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
                if (arg0 instanceof GraalHPyContext) {
                    return GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.doGeneric((GraalHPyContext) arg0, arg1, arg2, arg3, arg4, this, GraalHPyCAccess.IsNullNode.getUncached((GraalHPyContext) arg0), CExtNodesFactory.FromCharPointerNodeGen.getUncached(), CastToTruffleStringNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.SubstringNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
                }
                // Non-context first arguments fail the same way as on the cached path.
                throw GraalHPyNewExceptionWithDocNodeGen.newUnsupportedSpecializationException5(this, arg0, arg1, arg2, arg3, arg4);
            }
        }
    }

    /**
     * Stores a value into an HPy field of a PythonObject. The first argument must be a
     * GraalHPyContext and the second a PythonObject. Any other combination raises
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFieldStore.class)
    public static final class GraalHPyFieldStoreNodeGen extends GraalHPyContextFunctions.GraalHPyFieldStore {

        /**
         * This one stateless instance serves every uncached caller.
         */
        private static final GraalHPyFieldStoreNodeGen.Uncached UNCACHED = new GraalHPyFieldStoreNodeGen.Uncached();

        /**
         * Bit 0 is set once doGeneric has been set up. It is only written on the slow path, so
         * compiled code treats it as a constant.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private GraalHPyCAccess.WriteHPyFieldNode writeHPyFieldNode_;

        private GraalHPyFieldStoreNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Both the state bit and the non-null child are checked. A thread that sees the bit
            // but not yet the child drops to the slow path instead of passing null to doGeneric.
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, PythonObject, Object, Object, Node, WriteHPyFieldNode) */) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg1Value instanceof PythonObject) {
                        PythonObject arg1Value_ = (PythonObject) arg1Value;
                        GraalHPyCAccess.WriteHPyFieldNode writeHPyFieldNode__ = this.writeHPyFieldNode_;
                        if (writeHPyFieldNode__ != null) {
                            return GraalHPyContextFunctions.GraalHPyFieldStore.doGeneric(arg0Value_, arg1Value_, arg2Value, arg3Value, this, writeHPyFieldNode__);
                        }
                    }
                }
            }
            // Compiled code assumed the old state, so it has to be thrown away before the state
            // changes. Otherwise it would go on taking this slow path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Creates and adopts the child node, publishes it, then marks the specialization active.
         * If the argument types do not match, nothing is recorded, and every later call with such
         * arguments comes back here and throws again.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                if (arg1Value instanceof PythonObject) {
                    PythonObject arg1Value_ = (PythonObject) arg1Value;
                    inliningTarget = this;
                    // The write node is built for the context passed on this first call. insert()
                    // adopts it as a child of this node.
                    GraalHPyCAccess.WriteHPyFieldNode writeHPyFieldNode__ = (GraalHPyCAccess.WriteHPyFieldNode) insert((GraalHPyCAccess.WriteHPyFieldNode.create(arg0Value_)));
                    // A null cache would look the same as an uninitialized one on the fast path.
                    // Every call would then respecialize, so null is rejected here.
                    Objects.requireNonNull(writeHPyFieldNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the child's construction ahead of the field write. A reader
                    // that sees the reference therefore sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.writeHPyFieldNode_ = writeHPyFieldNode__;
                    // The state is written only after the child is stored. This keeps the order
                    // the fast path depends on: bit set implies child present.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, PythonObject, Object, Object, Node, WriteHPyFieldNode) */;
                    state_0_ = state_0;
                    return GraalHPyContextFunctions.GraalHPyFieldStore.doGeneric(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget, writeHPyFieldNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * The exception is built behind a boundary so that its allocation and argument capture
         * stay out of compiled code. Only the uncached variant uses it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFieldStore create() {
            return new GraalHPyFieldStoreNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFieldStore getUncached() {
            return UNCACHED;
        }

        /**
         * The uncached variant can be neither adopted nor replaced, so one instance can be shared
         * across ASTs. Its execute runs behind a boundary and asks for uncached helpers on each
         * call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFieldStore.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyFieldStore implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg1Value instanceof PythonObject) {
                        PythonObject arg1Value_ = (PythonObject) arg1Value;
                        // There is no cached state here, so this node itself stands in as the
                        // inlining target.
                        Node inliningTarget = this;
                        return GraalHPyContextFunctions.GraalHPyFieldStore.doGeneric(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget, GraalHPyCAccess.WriteHPyFieldNode.getUncached(arg0Value_));
                    }
                }
                throw newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Imports a module. Both arguments go to doGeneric unchecked, so this node never raises
     * UnsupportedSpecializationException itself.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyImportModule.class)
    public static final class GraalHPyImportModuleNodeGen extends GraalHPyContextFunctions.GraalHPyImportModule {

        private static final GraalHPyImportModuleNodeGen.Uncached UNCACHED = new GraalHPyImportModuleNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;

        private GraalHPyImportModuleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, FromCharPointerNode) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyImportModule.doGeneric(arg0Value, arg1Value, fromCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * This path has no type guard, so it always succeeds. After the first call, execute only
         * takes the fast path.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, FromCharPointerNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyImportModule.doGeneric(arg0Value, arg1Value, fromCharPointerNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyImportModule create() {
            return new GraalHPyImportModuleNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyImportModule getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyImportModule.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyImportModule implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyContextFunctions.GraalHPyImportModule.doGeneric(arg0Value, arg1Value, CExtNodesFactory.FromCharPointerNodeGen.getUncached());
            }
        }
    }

    /**
     * Identity test. doGeneric returns an int, which execute boxes to Object.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyIs.class)
    public static final class GraalHPyIsNodeGen extends GraalHPyContextFunctions.GraalHPyIs {

        private static final GraalHPyIsNodeGen.Uncached UNCACHED = new GraalHPyIsNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private IsNode isNode_;

        private GraalHPyIsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, IsNode) */) {
                IsNode isNode__ = this.isNode_;
                if (isNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyIs.doGeneric(arg0Value, arg1Value, arg2Value, isNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * The return type is int here. The caller widens it to Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            IsNode isNode__ = insert(IsNode.create());
            Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isNode_ = isNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, IsNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyIs.doGeneric(arg0Value, arg1Value, arg2Value, isNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyIs create() {
            return new GraalHPyIsNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyIs getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyIs.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyIs implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyIs.doGeneric(arg0Value, arg1Value, arg2Value, IsNode.getUncached());
            }
        }
    }

    /**
     * Builds a new exception type. Three helper nodes are inlined, so their state lives in bit
     * ranges of state_0_ and their children live in the fields below, not in separate node
     * objects.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyNewException.class)
    public static final class GraalHPyNewExceptionNodeGen extends GraalHPyContextFunctions.GraalHPyNewException {

        /**
         * This handle must name the state_0_ field exactly. The lookup is by string, so renaming
         * the field without changing this string fails when the class initializes.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyNewException_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Bits 1 to 8 of state_0_ (subUpdater(1, 8)) belong to the inlined cast node. Bit 0 stays
         * the doGeneric flag. The field-name strings must match the declarations below.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalHPyNewException_UPDATER.subUpdater(1, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
        /**
         * Bits 9 to 11 (subUpdater(9, 3)) belong to the inlined get-item node. The range starts
         * right after the cast node's last bit, so the two never overlap.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_GraalHPyNewException_UPDATER.subUpdater(9, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field3_", Node.class)));
        /**
         * Bits 12 to 17 (subUpdater(12, 6)) belong to the inlined set-item node. All inlined state
         * then fits in 18 of the int's 32 bits. Adding another inlined node means giving it a
         * range starting at bit 18 or later.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_GraalHPyNewException_UPDATER.subUpdater(12, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));

        private static final GraalHPyNewExceptionNodeGen.Uncached UNCACHED = new GraalHPyNewExceptionNodeGen.Uncached();

        /**
         * The inlined nodes also write this field through their sub-updaters, not only this class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Child private TruffleString.IndexOfCodePointNode indexOfCodepointNode_;
        @Child private TruffleString.CodePointLengthNode codepointLengthNode_;
        @Child private TruffleString.SubstringNode substringNode_;
        @Child private CallNode callTypeConstructorNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private PythonObjectFactory factory_;

        /**
         * Children of the inlined nodes. They are reached by name through the ReferenceField
         * handles above and are filled in by those nodes, not by executeAndSpecialize.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;

        private GraalHPyNewExceptionNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Only bit 0 is tested. The higher bits belong to the inlined nodes and may be set
            // while this specialization is inactive.
            if ((state_0 & 1) != 0 /* is-active doGeneric(Object, Object, Object, Object, Node, FromCharPointerNode, CastToTruffleStringNode, IndexOfCodePointNode, CodePointLengthNode, SubstringNode, HashingStorageGetItem, HashingStorageSetItem, CallNode, PRaiseNode, PythonObjectFactory) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = this.indexOfCodepointNode_;
                    if (indexOfCodepointNode__ != null) {
                        TruffleString.CodePointLengthNode codepointLengthNode__ = this.codepointLengthNode_;
                        if (codepointLengthNode__ != null) {
                            TruffleString.SubstringNode substringNode__ = this.substringNode_;
                            if (substringNode__ != null) {
                                CallNode callTypeConstructorNode__ = this.callTypeConstructorNode_;
                                if (callTypeConstructorNode__ != null) {
                                    PRaiseNode raiseNode__ = this.raiseNode_;
                                    if (raiseNode__ != null) {
                                        PythonObjectFactory factory__ = this.factory_;
                                        if (factory__ != null) {
                                            // Inlined nodes keep their state in this instance, so
                                            // doGeneric must get this node as the inlining target.
                                            Node inliningTarget = this;
                                            return GraalHPyContextFunctions.GraalHPyNewException.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget, fromCharPointerNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, indexOfCodepointNode__, codepointLengthNode__, substringNode__, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, callTypeConstructorNode__, raiseNode__, factory__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Each child is created, checked for null, fenced, and published one at a time. Bit 0 is
         * set only after all seven are stored, matching the null checks on the fast path.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = insert(TruffleString.IndexOfCodePointNode.create());
            Objects.requireNonNull(indexOfCodepointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indexOfCodepointNode_ = indexOfCodepointNode__;
            TruffleString.CodePointLengthNode codepointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codepointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codepointLengthNode_ = codepointLengthNode__;
            TruffleString.SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.substringNode_ = substringNode__;
            CallNode callTypeConstructorNode__ = insert(CallNode.create());
            Objects.requireNonNull(callTypeConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callTypeConstructorNode_ = callTypeConstructorNode__;
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            // Only bit 0 is ORed in. The bits the inlined nodes hold in state_0_ are carried over
            // unchanged from the value read at the start.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Object, Node, FromCharPointerNode, CastToTruffleStringNode, IndexOfCodePointNode, CodePointLengthNode, SubstringNode, HashingStorageGetItem, HashingStorageSetItem, CallNode, PRaiseNode, PythonObjectFactory) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyNewException.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget, fromCharPointerNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, indexOfCodepointNode__, codepointLengthNode__, substringNode__, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, callTypeConstructorNode__, raiseNode__, factory__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNewException create() {
            return new GraalHPyNewExceptionNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNewException getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyNewException.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyNewException implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // Uncached variants of every helper, including the three that are inlined in the
                // cached node, are passed explicitly on each call.
                return GraalHPyContextFunctions.GraalHPyNewException.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), CastToTruffleStringNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.SubstringNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
            }
        }
    }

    /**
     * Node for GraalHPyFieldLoad. It accepts only PythonObject receivers and delegates to
     * doGeneric with an inlined HPyFieldLoadNode.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFieldLoad.class)
    public static final class GraalHPyFieldLoadNodeGen extends GraalHPyFieldLoad {

        /**
         * The field names passed here ("stateBits", "hPyFieldLoadNode", "hPyFieldLoadNodeCache")
         * are looked up reflectively when the class initializes, so renaming any of those fields
         * without updating these strings makes class initialization fail.
         */
        private static final InlineSupport.StateField STATE_GraalHPyFieldLoad_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
        /**
         * The inlined HPyFieldLoadNode keeps its state in bits 1 to 4 of stateBits (subUpdater(1,
         * 4)), leaving bit 0 for this node's own specialization. A new specialization bit here
         * must not overlap that range.
         */
        private static final HPyFieldLoadNode INLINED_H_PY_FIELD_LOAD_NODE_ = GraalHPyNodesFactory.HPyFieldLoadNodeGen.inline(InlineSupport.InlineTarget.create(HPyFieldLoadNode.class,
                        STATE_GraalHPyFieldLoad_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hPyFieldLoadNode", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hPyFieldLoadNodeCache", Object.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
        @Child @InlineSupport.UnsafeAccessedField private Node hPyFieldLoadNode;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private Object hPyFieldLoadNodeCache;

        private GraalHPyFieldLoadNodeGen() {
        }

        @Override
        public Object execute(Object context, Object object, Object key) {
            int state = stateBits;
            // Only bit 0 is tested, not state != 0, because bits 1 to 4 belong to the inlined
            // field-load node and can be set on their own.
            if ((state & 0b1) != 0 && object instanceof PythonObject) {
                PythonObject object_ = (PythonObject) object;
                // Inlined nodes store their state in fields of this node, so this node has to be
                // passed as their inlining target.
                Node inliningTarget = this;
                return GraalHPyFieldLoad.doGeneric(context, object_, key, inliningTarget, INLINED_H_PY_FIELD_LOAD_NODE_);
            } else {
                // stateBits is compilation-final, so compiled code that relied on its old value
                // must be invalidated before specialization changes it. The rest of the call then
                // runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(context, object, key);
            }
        }

        private Object executeAndSpecialize(Object context, Object object, Object key) {
            int state = stateBits;
            Node inliningTarget = this;
            if (object instanceof PythonObject) {
                PythonObject object_ = (PythonObject) object;
                inliningTarget = this;
                this.stateBits = state = state | 0b1;
                return GraalHPyFieldLoad.doGeneric(context, object_, key, inliningTarget, INLINED_H_PY_FIELD_LOAD_NODE_);
            }
            // No specialization applies when object is not a PythonObject. stateBits is left
            // unchanged, so the next call tries again.
            throw new UnsupportedSpecializationException(this, null, context, object, key);
        }

        /**
         * Exception construction is kept behind a boundary so the uncached path does not pull it
         * into compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object context, Object object, Object key) {
            return new UnsupportedSpecializationException(thisNode_, null, context, object, key);
        }

        @NeverDefault
        public static GraalHPyFieldLoad create() {
            return new GraalHPyFieldLoadNodeGen();
        }

        @NeverDefault
        public static GraalHPyFieldLoad getUncached() {
            return UNCACHED;
        }

        /**
         * A single shared instance used outside any node tree. It cannot be adopted or replaced,
         * and it passes uncached variants of every dependency, so it holds no per-call-site state.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFieldLoad.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyFieldLoad implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object object, Object key) {
                if (object instanceof PythonObject) {
                    PythonObject object_ = (PythonObject) object;
                    return GraalHPyFieldLoad.doGeneric(context, object_, key, this, GraalHPyNodesFactory.HPyFieldLoadNodeGen.getUncached());
                }
                throw GraalHPyFieldLoadNodeGen.newUnsupportedSpecializationException3(this, context, object, key);
            }
        }
    }

    /**
     * Node for GraalHPyGlobalStore. It caches pointer read and write nodes created for the first
     * GraalHPyContext seen, along with an interop library and an exact-class profile.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyGlobalStore.class)
    public static final class GraalHPyGlobalStoreNodeGen extends GraalHPyGlobalStore {

        private static final InlineSupport.StateField STATE_GraalHPyGlobalStore_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
        /**
         * The inlined exact-class profile owns bits 1 and 2 of stateBits, and its cached class
         * lives in typeProfile. Bit 0 stays reserved for this node's specialization.
         */
        private static final InlinedExactClassProfile INLINED_TYPE_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                        STATE_GraalHPyGlobalStore_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeProfile", Class.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
        @Child private ReadPointerNode readPointerNode_;
        @Child private WritePointerNode writePointerNode_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> typeProfile;
        @Child private InteropLibrary lib_;

        private GraalHPyGlobalStoreNodeGen() {
        }

        @Override
        public Object execute(Object context, Object name, Object value) {
            int state = stateBits;
            // Bit 0 alone marks this specialization as active, because bits 1 and 2 belong to the
            // inlined type profile.
            if ((state & 0b1) != 0 && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                // Each cached child is read once into a local and null-checked even when the state
                // bit is set. If a child is not yet visible, the call falls back to
                // executeAndSpecialize instead of passing null to doGeneric.
                ReadPointerNode readPointerNode = this.readPointerNode_;
                if (readPointerNode != null) {
                    WritePointerNode writePointerNode = this.writePointerNode_;
                    if (writePointerNode != null) {
                        InteropLibrary lib = this.lib_;
                        if (lib != null) {
                            Node inliningTarget = this;
                            return GraalHPyGlobalStore.doGeneric(context_, name, value, inliningTarget, readPointerNode, writePointerNode, INLINED_TYPE_PROFILE_, lib);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, name, value);
        }

        private Object executeAndSpecialize(Object context, Object name, Object value) {
            int state = stateBits;
            Node inliningTarget = this;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                inliningTarget = this;
                // The pointer access nodes are created from this context and then cached. Later
                // calls reuse them even if they pass a different GraalHPyContext instance.
                ReadPointerNode readPointerNode = insert(ReadPointerNode.create(context_));
                // Null is the "not yet initialized" marker that execute checks for, so a cache
                // initializer must never return it. A null here fails immediately instead of
                // causing endless respecialization.
                Objects.requireNonNull(readPointerNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the adopted child's initialization before the store that
                // publishes it. A thread on the fast path that sees the field as non-null
                // therefore also sees a fully built node. The same pattern repeats for every
                // cached child below.
                VarHandle.storeStoreFence();
                this.readPointerNode_ = readPointerNode;
                WritePointerNode writePointerNode = insert(WritePointerNode.create(context_));
                Objects.requireNonNull(writePointerNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode;
                // The dispatched library caches up to three receiver types before it switches to
                // generic dispatch.
                InteropLibrary lib = insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib;
                // The state bit is set only after all three children are published. This way the
                // fast path never takes this specialization with a missing child.
                this.stateBits = state = state | 0b1;
                return GraalHPyGlobalStore.doGeneric(context_, name, value, inliningTarget, readPointerNode, writePointerNode, INLINED_TYPE_PROFILE_, lib);
            }
            throw new UnsupportedSpecializationException(this, null, context, name, value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object context, Object name, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, context, name, value);
        }

        @NeverDefault
        public static GraalHPyGlobalStore create() {
            return new GraalHPyGlobalStoreNodeGen();
        }

        @NeverDefault
        public static GraalHPyGlobalStore getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyGlobalStore.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyGlobalStore implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object name, Object value) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    // The uncached pointer nodes are obtained per call from the given context, so
                    // nothing is retained between calls.
                    return GraalHPyGlobalStore.doGeneric(context_, name, value, this, ReadPointerNode.getUncached(context_), GraalHPyCAccess.WritePointerNode.getUncached(context_),
                                    InlinedExactClassProfile.getUncached(), INTEROP_LIBRARY_.getUncached());
                }
                throw GraalHPyGlobalStoreNodeGen.newUnsupportedSpecializationException3(this, context, name, value);
            }
        }
    }

    /**
     * Node for GraalHPyGlobalLoad. It caches a dispatched interop library once a GraalHPyContext
     * has been seen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyGlobalLoad.class)
    public static final class GraalHPyGlobalLoadNodeGen extends GraalHPyGlobalLoad {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int stateBits;
        @Child private InteropLibrary lib_;

        private GraalHPyGlobalLoadNodeGen() {
        }

        @Override
        public Object execute(Object context, Object name) {
            int state = stateBits;
            // No inlined node shares stateBits here, so any non-zero value means the single
            // specialization is active.
            if (state != 0 && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                InteropLibrary lib = this.lib_;
                if (lib != null) {
                    return GraalHPyGlobalLoad.doGeneric(context_, name, lib);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, name);
        }

        private Object executeAndSpecialize(Object context, Object name) {
            int state = stateBits;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                InteropLibrary lib = insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib;
                // The bit is set after lib_ is published, matching the order that execute relies
                // on.
                this.stateBits = state = state | 0b1;
                return GraalHPyGlobalLoad.doGeneric(context_, name, lib);
            }
            throw new UnsupportedSpecializationException(this, null, context, name);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object name) {
            return new UnsupportedSpecializationException(thisNode_, null, context, name);
        }

        @NeverDefault
        public static GraalHPyGlobalLoad create() {
            return new GraalHPyGlobalLoadNodeGen();
        }

        @NeverDefault
        public static GraalHPyGlobalLoad getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyGlobalLoad.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyGlobalLoad implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object name) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyGlobalLoad.doGeneric(context_, name, INTEROP_LIBRARY_.getUncached());
                }
                throw GraalHPyGlobalLoadNodeGen.newUnsupportedSpecializationException2(this, context, name);
            }
        }
    }

    /**
     * Node for GraalHPyLeavePythonExecution. It caches a GilNode and delegates to doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLeavePythonExecution.class)
    public static final class GraalHPyLeavePythonExecutionNodeGen extends GraalHPyLeavePythonExecution {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int stateBits;
        @Child private GilNode gil_;

        private GraalHPyLeavePythonExecutionNodeGen() {
        }

        @Override
        public Object execute(Object context) {
            int state = stateBits;
            if (state != 0 && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                GilNode gil = this.gil_;
                if (gil != null) {
                    return GraalHPyLeavePythonExecution.doGeneric(context_, gil);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context);
        }

        private Object executeAndSpecialize(Object context) {
            int state = stateBits;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                // The GilNode is inserted as a child before it is published, so it is adopted into
                // this tree.
                GilNode gil = insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil;
                this.stateBits = state = state | 0b1;
                return GraalHPyLeavePythonExecution.doGeneric(context_, gil);
            }
            throw new UnsupportedSpecializationException(this, null, context);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object context) {
            return new UnsupportedSpecializationException(thisNode_, null, context);
        }

        @NeverDefault
        public static GraalHPyLeavePythonExecution create() {
            return new GraalHPyLeavePythonExecutionNodeGen();
        }

        @NeverDefault
        public static GraalHPyLeavePythonExecution getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyLeavePythonExecution.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLeavePythonExecution implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyLeavePythonExecution.doGeneric(context_, GilNode.getUncached());
                }
                throw GraalHPyLeavePythonExecutionNodeGen.newUnsupportedSpecializationException1(this, context);
            }
        }
    }

    /**
     * Node for GraalHPyReenterPythonExecution. It caches a GilNode and forwards the token
     * unchanged to doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyReenterPythonExecution.class)
    public static final class GraalHPyReenterPythonExecutionNodeGen extends GraalHPyReenterPythonExecution {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int stateBits;
        @Child private GilNode gil_;

        private GraalHPyReenterPythonExecutionNodeGen() {
        }

        @Override
        public Object execute(Object context, Object token) {
            int state = stateBits;
            if (state != 0 && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                GilNode gil = this.gil_;
                if (gil != null) {
                    return GraalHPyReenterPythonExecution.doGeneric(context_, token, gil);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, token);
        }

        private Object executeAndSpecialize(Object context, Object token) {
            int state = stateBits;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                GilNode gil = insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil;
                // Publishing gil_ before the state bit lets execute treat a non-zero state with a
                // non-null gil_ as fully initialized.
                this.stateBits = state = state | 0b1;
                return GraalHPyReenterPythonExecution.doGeneric(context_, token, gil);
            }
            throw new UnsupportedSpecializationException(this, null, context, token);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object token) {
            return new UnsupportedSpecializationException(thisNode_, null, context, token);
        }

        @NeverDefault
        public static GraalHPyReenterPythonExecution create() {
            return new GraalHPyReenterPythonExecutionNodeGen();
        }

        @NeverDefault
        public static GraalHPyReenterPythonExecution getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyReenterPythonExecution.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyReenterPythonExecution implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object token) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyReenterPythonExecution.doGeneric(context_, token, GilNode.getUncached());
                }
                throw GraalHPyReenterPythonExecutionNodeGen.newUnsupportedSpecializationException2(this, context, token);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyContains.class)
    public static final class GraalHPyContainsNodeGen extends GraalHPyContextFunctions.GraalHPyContains {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContains create() {
            return new GraalHPyContainsNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContains getUncached() {
            return UNCACHED;
        }

        private GraalHPyContainsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            // The inlined nodes keep their state in this node's own fields, so this node must be
            // passed as the inlining target. Passing another node would make them read and write
            // the wrong fields.
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyContains.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_);
        }

        private final static InlineSupport.StateField STATE_0_GraalHPyContains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private final static InlineSupport.StateField STATE_1_GraalHPyContains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private final static InlineSupport.StateField STATE_2_GraalHPyContains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * The inlined contains node takes bits 0-18 of state_0_, bits 0-21 of state_1_ and bits
         * 0-14 of state_2_, plus the nine reference fields below. Fields are found by name at
         * class initialization, so renaming a field without updating its string breaks loading.
         */
        private final static PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class, STATE_0_GraalHPyContains_UPDATER.subUpdater(0, 19), STATE_1_GraalHPyContains_UPDATER.subUpdater(0, 22), STATE_2_GraalHPyContains_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field11_", Node.class)));

        /**
         * Compiled code treats these state words as constants. Any change to them is only seen
         * after the compiled code is invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field11_;

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyContains.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyContains implements UnadoptableNode {

            /**
             * The uncached node is shared and never adopted. Its children are fetched in uncached
             * form on every call, so the call is kept behind a boundary.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyContains.doGeneric(arg0Value, arg1Value, arg2Value, this, PySequenceContainsNodeGen.getUncached());
            }
        }

        /**
         * A single instance serves every uncached call.
         */
        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeIsSubtype.class)
    public static final class GraalHPyTypeIsSubtypeNodeGen extends GraalHPyContextFunctions.GraalHPyTypeIsSubtype {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeIsSubtype create() {
            return new GraalHPyTypeIsSubtypeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeIsSubtype getUncached() {
            return UNCACHED;
        }

        private GraalHPyTypeIsSubtypeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // A set state bit alone is not enough: the cached child is also checked for null. A
            // thread can then never run with a field it has not yet seen written.
            if (state_0 != 0) {
                IsSubtypeNode isSubtype__ = this.isSubtype_;
                if (isSubtype__ != null) {
                    return GraalHPyContextFunctions.GraalHPyTypeIsSubtype.doGeneric(arg0Value, arg1Value, arg2Value, isSubtype__);
                }
            }
            // Specializing changes compilation-final state, so compiled code must deoptimize
            // first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            // insert adopts the child into this tree before it is used.
            IsSubtypeNode isSubtype__ = this.insert(IsSubtypeNode.create());
            // A null child could not be told apart from "not yet specialized" in execute. That
            // would send every call back here.
            Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The child must be fully visible before the state bit that announces it. Otherwise
            // another thread could see the bit and read a half-published field.
            VarHandle.storeStoreFence();
            this.isSubtype_ = isSubtype__;
            // Bit 0 marks the single specialization as active.
            state_0 = state_0 | 0b1 /* add-saved-state */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyTypeIsSubtype.doGeneric(arg0Value, arg1Value, arg2Value, isSubtype__);
        }

        @Node.Child private IsSubtypeNode isSubtype_;
        @CompilerDirectives.CompilationFinal private int state_0_;

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeIsSubtype.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeIsSubtype implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyTypeIsSubtype.doGeneric(arg0Value, arg1Value, arg2Value, IsSubtypeNode.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGetName.class)
    public static final class GraalHPyTypeGetNameNodeGen extends GraalHPyContextFunctions.GraalHPyTypeGetName {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeGetName create() {
            return new GraalHPyTypeGetNameNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeGetName getUncached() {
            return UNCACHED;
        }

        private GraalHPyTypeGetNameNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The target stays null until the first argument has passed the GraalHPyContext check.
            Node inliningTarget__ = null;
            int state_0 = state_0_;
            GraalHPyContext arg0Value_;
            // Only a GraalHPyContext first argument takes the fast path. Anything else goes to
            // executeAndSpecialize, which throws.
            if ((state_0 & 0b1) != 0 /* is-active GraalHPyTypeGetName(GraalHPyContext, Object, Node, HPyTypeGetNameNode) */
                            && arg0Value instanceof GraalHPyContext) {
                arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                return GraalHPyContextFunctions.GraalHPyTypeGetName.doGeneric(arg0Value_, arg1Value, inliningTarget__, INLINED_GET_NAME_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            GraalHPyContext arg0Value_;
            if (arg0Value instanceof GraalHPyContext) {
                arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-saved-state */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyTypeGetName.doGeneric(arg0Value_, arg1Value, inliningTarget__, INLINED_GET_NAME_);
            }
            // The state is left unchanged on this path. A later call with a valid context still
            // specializes normally.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * Building the exception is kept behind a boundary so the uncached execute does not inline
         * its construction.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_,
                Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        private final static InlineSupport.StateField STATE_0_GraalHPyTypeGetName_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ is this node's own active flag, so the inlined get-name node starts at
         * bit 1. It uses six bits, up to bit 6.
         */
        private final static GraalHPyNodes.HPyTypeGetNameNode INLINED_GET_NAME_ = GraalHPyNodesFactory.HPyTypeGetNameNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyTypeGetNameNode.class, STATE_0_GraalHPyTypeGetName_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName__field2_", Node.class)));

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGetName.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeGetName implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyTypeGetName.doGeneric(arg0Value_, arg1Value, this, GraalHPyNodesFactory.HPyTypeGetNameNodeGen.getUncached());
                }
                // A first argument that is not a GraalHPyContext is rejected here as well, just as
                // in the cached form.
                throw GraalHPyTypeGetNameNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getName__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getName__field2_;

        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictKeys.class)
    public static final class GraalHPyDictKeysNodeGen extends GraalHPyContextFunctions.GraalHPyDictKeys {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDictKeys create() {
            return new GraalHPyDictKeysNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDictKeys getUncached() {
            return UNCACHED;
        }

        private GraalHPyDictKeysNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyDictKeys.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_KEYS_NODE_, INLINED_RAISE_NODE_);
        }

        private final static InlineSupport.StateField STATE_0_GraalHPyDictKeys_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Keys uses bits 0-19 and the lazy raise node uses bit 20. The ranges must not overlap. No
         * own active bit is needed because doGeneric is always called directly.
         */
        private final static PyDictKeys INLINED_KEYS_NODE_ = PyDictKeysNodeGen.inline(InlineSupport.InlineTarget.create(PyDictKeys.class, STATE_0_GraalHPyDictKeys_UPDATER.subUpdater(0, 20), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keysNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keysNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keysNode__field3_", Node.class)));
        private final static PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GraalHPyDictKeys_UPDATER.subUpdater(20, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keysNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keysNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keysNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictKeys.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDictKeys implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyContextFunctions.GraalHPyDictKeys.doGeneric(arg0Value, arg1Value, this, PyDictKeysNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictCopy.class)
    public static final class GraalHPyDictCopyNodeGen extends GraalHPyContextFunctions.GraalHPyDictCopy {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDictCopy create() {
            return new GraalHPyDictCopyNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDictCopy getUncached() {
            return UNCACHED;
        }

        private GraalHPyDictCopyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active GraalHPyDictCopy(Object, Object, Node, HashingStorageCopy, PythonObjectFactory, Lazy) */) {
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPyContextFunctions.GraalHPyDictCopy.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_COPY_NODE_, factory__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The factory is a cached child, not an inlined one. It is created once, on the first
            // call, and kept in factory_.
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1 /* add-saved-state */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyDictCopy.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_COPY_NODE_, factory__, INLINED_RAISE_NODE_);
        }

        private final static InlineSupport.StateField STATE_0_GraalHPyDictCopy_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 is the active flag, the copy node uses bits 1-6 and the raise node uses bit 7 (1 +
         * 6 = 7). Changing one width means shifting the next range.
         */
        private final static HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_GraalHPyDictCopy_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));
        private final static PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GraalHPyDictCopy_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictCopy.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDictCopy implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyContextFunctions.GraalHPyDictCopy.doGeneric(arg0Value, arg1Value, this, HashingStorageNodesFactory.HashingStorageCopyNodeGen.getUncached(), PythonObjectFactory.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }

        /**
         * This word is shared by the active flag and both inlined nodes, following the bit layout
         * above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Cached node for creating a capsule. It needs a GraalHPyContext as the first argument; the
     * other three arguments are passed through untyped.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleNew.class)
    public static final class GraalHPyCapsuleNewNodeGen extends GraalHPyContextFunctions.GraalHPyCapsuleNew {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0x1 marks doGeneric as active, and it is set only after all four children are
         * stored. The field is compilation-final, so compiled code treats it as a constant and it
         * must only change after invalidation.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private GraalHPyCAccess.ReadPointerNode readPointerNode_;
        @Node.Child
        private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child
        private PythonObjectFactory factory_;
        @Node.Child
        private PRaiseNode raiseNode_;

        private GraalHPyCapsuleNewNodeGen() {
        }

        @Override
        public Object execute(Object hpyContext, Object pointer, Object name, Object destroyer) {
            // Each child is read into a local and null-checked, even when the state bit is set, so
            // that a reader racing with a specializing thread falls back to the slow path instead
            // of passing a null helper.
            if ((state_0_ & 0x1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, ReadPointerNode, IsNullNode, PythonObjectFactory, PRaiseNode) */) {
                if (hpyContext instanceof GraalHPyContext) {
                    GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                    GraalHPyCAccess.ReadPointerNode readPointerNode__ = this.readPointerNode_;
                    if (readPointerNode__ != null) {
                        GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                        if (isNullNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                PRaiseNode raiseNode__ = this.raiseNode_;
                                if (raiseNode__ != null) {
                                    return GraalHPyContextFunctions.GraalHPyCapsuleNew.doGeneric(hpyContext_, pointer, name, destroyer, readPointerNode__, isNullNode__, factory__, raiseNode__);
                                }
                            }
                        }
                    }
                }
            }
            // Deoptimize before changing node state, so compiled code built on the old state is
            // thrown away.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The slow path stores the children, sets the state bit, and then performs the call
            // itself.
            return executeAndSpecialize(hpyContext, pointer, name, destroyer);
        }

        private PyCapsule executeAndSpecialize(Object hpyContext, Object pointer, Object name, Object destroyer) {
            int state = state_0_;
            if (hpyContext instanceof GraalHPyContext) {
                GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                // The children are created for the context of this first call. Later calls with
                // any other GraalHPyContext reuse these same children.
                GraalHPyCAccess.ReadPointerNode readPointerNode__ = insert(GraalHPyCAccess.ReadPointerNode.create(hpyContext_));
                // A null child could not be told apart from a cache that was never filled, and the
                // fast path would then fall through on every call.
                Objects.requireNonNull(readPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the child's own initialized fields visible before the reference
                // to it can be seen by another thread.
                VarHandle.storeStoreFence();
                readPointerNode_ = readPointerNode__;
                GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create(hpyContext_));
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isNullNode_ = isNullNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory__;
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                raiseNode_ = raiseNode__;
                // The bit is set last, after all four children are published, so a reader that
                // sees it finds every child already set.
                state = state | 0x1 /* set-active specialization 0 in [doGeneric(GraalHPyContext, Object, Object, Object, ReadPointerNode, IsNullNode, PythonObjectFactory, PRaiseNode)] */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyCapsuleNew.doGeneric(hpyContext_, pointer, name, destroyer, readPointerNode__, isNullNode__, factory__, raiseNode__);
            }
            // Reached only when the first argument is not a GraalHPyContext. The null node array
            // means there are no child nodes to report.
            throw new UnsupportedSpecializationException(this, null, hpyContext, pointer, name, destroyer);
        }

        /**
         * The boundary keeps the exception construction out of compiled code. Only the uncached
         * execute calls this.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object hpyContext, Object pointer, Object name, Object destroyer) {
            return new UnsupportedSpecializationException(node, null, hpyContext, pointer, name, destroyer);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleNew create() {
            return new GraalHPyCapsuleNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleNew getUncached() {
            return UNCACHED;
        }

        /**
         * One shared instance for all callers. DenyReplace and UnadoptableNode keep it out of any
         * node tree, so it holds no children and fetches the uncached helper variants on each
         * call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCapsuleNew implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object hpyContext, Object pointer, Object name, Object destroyer) {
                if (hpyContext instanceof GraalHPyContext) {
                    GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                    return GraalHPyContextFunctions.GraalHPyCapsuleNew.doGeneric(hpyContext_, pointer, name, destroyer, GraalHPyCAccess.ReadPointerNode.getUncached(hpyContext_), GraalHPyCAccess.IsNullNode.getUncached(hpyContext_), PythonObjectFactory.getUncached(), PRaiseNode.getUncached());
                }
                throw newUnsupportedSpecializationException4(this, hpyContext, pointer, name, destroyer);
            }
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleGet.class)
    public static final class GraalHPyCapsuleGetNodeGen extends GraalHPyContextFunctions.GraalHPyCapsuleGet {

        /**
         * The single state field is shared. Bit 0 is this node's own specialization flag, and bits
         * 1 to 3 (mask 0b1110) belong to the inlined name-matching node.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyCapsuleGet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The three reference fields are looked up by their name strings, so renaming a field
         * breaks this lookup.
         */
        private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_GraalHPyCapsuleGet_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Storage owned by the inlined name-matching node. It is reached only through the updaters
         * in INLINED_NAME_MATCHES_NODE_, never directly from here.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field3_;
        @Node.Child
        private PRaiseNode raiseNode_;

        private GraalHPyCapsuleGetNodeGen() {
        }

        @Override
        public Object execute(Object hpyContext, Object capsulePointerTypeId, Object key, Object name) {
            // Only the key is type-checked here. The context and the type id go to doGeneric as
            // plain Objects.
            if ((state_0_ & 0x1) != 0 /* is-active doGeneric(Object, Object, int, Object, Node, PyCapsuleNameMatchesNode, PRaiseNode) */) {
                if (key instanceof Integer) {
                    int key_ = (int) key;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        // This node is the inlining target, because the inlined node keeps its
                        // state in this node's fields.
                        Node inliningTarget__ = this;
                        return GraalHPyContextFunctions.GraalHPyCapsuleGet.doGeneric(hpyContext, capsulePointerTypeId, key_, name, inliningTarget__, INLINED_NAME_MATCHES_NODE_, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, capsulePointerTypeId, key, name);
        }

        private Object executeAndSpecialize(Object hpyContext, Object capsulePointerTypeId, Object key, Object name) {
            int state = state_0_;
            Node inliningTarget__ = null;
            if (key instanceof Integer) {
                int key_ = (int) key;
                inliningTarget__ = this;
                // Only the raise node is a real child; name matching needs no allocation because
                // it is inlined.
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                raiseNode_ = raiseNode__;
                state = state | 0x1 /* set-active specialization 0 in [doGeneric(Object, Object, int, Object, Node, PyCapsuleNameMatchesNode, PRaiseNode)] */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyCapsuleGet.doGeneric(hpyContext, capsulePointerTypeId, key_, name, inliningTarget__, INLINED_NAME_MATCHES_NODE_, raiseNode__);
            }
            // Reached only when the key is not an Integer.
            throw new UnsupportedSpecializationException(this, null, hpyContext, capsulePointerTypeId, key, name);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object hpyContext, Object capsulePointerTypeId, Object key, Object name) {
            return new UnsupportedSpecializationException(node, null, hpyContext, capsulePointerTypeId, key, name);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleGet create() {
            return new GraalHPyCapsuleGetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleGet getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleGet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCapsuleGet implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object hpyContext, Object capsulePointerTypeId, Object key, Object name) {
                if (key instanceof Integer) {
                    int key_ = (int) key;
                    // With the uncached name-matching node, the inlining target only serves as a
                    // location; no fields of this instance are touched.
                    return GraalHPyContextFunctions.GraalHPyCapsuleGet.doGeneric(hpyContext, capsulePointerTypeId, key_, name, this, PyCapsuleNameMatchesNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw newUnsupportedSpecializationException4(this, hpyContext, capsulePointerTypeId, key, name);
            }
        }

    }
    /**
     * Cached node that writes one field of a capsule, selected by an int key. Both the context
     * type and the key type are checked.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleSet.class)
    public static final class GraalHPyCapsuleSetNodeGen extends GraalHPyContextFunctions.GraalHPyCapsuleSet {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child
        private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child
        private PRaiseNode raiseNode_;

        private GraalHPyCapsuleSetNodeGen() {
        }

        @Override
        public Object execute(Object hpyContext, Object capsule, Object key, Object field) {
            // Both guards must hold. A context that is not a GraalHPyContext, or a key that is not
            // an Integer, always leads to the slow path and then to the exception.
            if ((state_0_ & 0x1) != 0 /* is-active doGeneric(GraalHPyContext, Object, int, Object, IsNullNode, FromCharPointerNode, PRaiseNode) */) {
                if (hpyContext instanceof GraalHPyContext && key instanceof Integer) {
                    GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                    int key_ = (int) key;
                    GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                    if (isNullNode__ != null) {
                        CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                        if (fromCharPointerNode__ != null) {
                            PRaiseNode raiseNode__ = this.raiseNode_;
                            if (raiseNode__ != null) {
                                return GraalHPyContextFunctions.GraalHPyCapsuleSet.doGeneric(hpyContext_, capsule, key_, field, isNullNode__, fromCharPointerNode__, raiseNode__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, capsule, key, field);
        }

        /**
         * The slow path returns an int, which is boxed when the fast path returns the same
         * doGeneric result as an Object.
         */
        private int executeAndSpecialize(Object hpyContext, Object capsule, Object key, Object field) {
            int state = state_0_;
            if (hpyContext instanceof GraalHPyContext && key instanceof Integer) {
                GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                int key_ = (int) key;
                // As with capsule creation, the null check node is bound to the context of the
                // first call.
                GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create(hpyContext_));
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isNullNode_ = isNullNode__;
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                fromCharPointerNode_ = fromCharPointerNode__;
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The raise node is stored last among the children; the state bit below is written
                // only after it.
                raiseNode_ = raiseNode__;
                state = state | 0x1 /* set-active specialization 0 in [doGeneric(GraalHPyContext, Object, int, Object, IsNullNode, FromCharPointerNode, PRaiseNode)] */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyCapsuleSet.doGeneric(hpyContext_, capsule, key_, field, isNullNode__, fromCharPointerNode__, raiseNode__);
            }
            throw new UnsupportedSpecializationException(this, null, hpyContext, capsule, key, field);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object hpyContext, Object capsule, Object key, Object field) {
            return new UnsupportedSpecializationException(node, null, hpyContext, capsule, key, field);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleSet create() {
            return new GraalHPyCapsuleSetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleSet getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleSet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCapsuleSet implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object hpyContext, Object capsule, Object key, Object field) {
                if (hpyContext instanceof GraalHPyContext && key instanceof Integer) {
                    GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                    int key_ = (int) key;
                    return GraalHPyContextFunctions.GraalHPyCapsuleSet.doGeneric(hpyContext_, capsule, key_, field, GraalHPyCAccess.IsNullNode.getUncached(hpyContext_), CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw newUnsupportedSpecializationException4(this, hpyContext, capsule, key, field);
            }
        }

    }
    /**
     * Cached node that checks a capsule against a type id and name. It has no specialization of
     * its own to activate.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleIsValid.class)
    public static final class GraalHPyCapsuleIsValidNodeGen extends GraalHPyContextFunctions.GraalHPyCapsuleIsValid {

        private static final InlineSupport.StateField STATE_0_GraalHPyCapsuleIsValid_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * With no own state bit, bits 0 to 2 of the state field all go to the inlined
         * name-matching node. This differs from the capsule getter, whose inlined bits start at 1.
         */
        private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_GraalHPyCapsuleIsValid_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field3_;

        private GraalHPyCapsuleIsValidNodeGen() {
        }

        /**
         * There is no state check and no slow path: every argument type is accepted and passed
         * straight to doGeneric.
         */
        @Override
        public Object execute(Object hpyContext, Object capsulePointerTypeId, Object name) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyCapsuleIsValid.doGeneric(hpyContext, capsulePointerTypeId, name, inliningTarget__, INLINED_NAME_MATCHES_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleIsValid create() {
            return new GraalHPyCapsuleIsValidNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleIsValid getUncached() {
            return UNCACHED;
        }

        /**
         * Shared uncached counterpart. It keeps no state, so the same instance can serve
         * concurrent callers.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleIsValid.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCapsuleIsValid implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object hpyContext, Object capsulePointerTypeId, Object name) {
                return GraalHPyContextFunctions.GraalHPyCapsuleIsValid.doGeneric(hpyContext, capsulePointerTypeId, name, this, PyCapsuleNameMatchesNodeGen.getUncached());
            }
        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarNew.class)
    public static final class GraalHPyContextVarNewNodeGen extends GraalHPyContextFunctions.GraalHPyContextVarNew {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 marks doGeneric as active. The field is compilation-final, so compiled code treats
         * it as a constant. It is only changed after transferToInterpreterAndInvalidate has
         * discarded that code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child private CallNode callContextvar_;

        private GraalHPyContextVarNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = state_0_;
            // The child fields are checked as well as the state. The state is set only after both
            // children are stored, and a null child means the node is not yet ready for the fast
            // path.
            if (state != 0 /* is-active doGeneric(Object, Object, Object, FromCharPointerNode, CallNode) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    CallNode callContextvar__ = this.callContextvar_;
                    if (callContextvar__ != null) {
                        return doGeneric(arg0Value, arg1Value, arg2Value, fromCharPointerNode__, callContextvar__);
                    }
                }
            }
            // Invalidation must come before executeAndSpecialize writes the state and children.
            // Otherwise compiled code would keep the old constant state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = state_0_;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.insert((CExtNodesFactory.FromCharPointerNodeGen.create()));
            // A null cache would be read by the fast path as "not initialized" and would
            // respecialize on every call, so a null is rejected here.
            fromCharPointerNode__ = Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted child fully visible before the field publishes it.
            // Another thread that reads the field without a lock then never sees a half-built
            // node.
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            CallNode callContextvar__ = this.insert((CallNode.create()));
            callContextvar__ = Objects.requireNonNull(callContextvar__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callContextvar_ = callContextvar__;
            // The state is set only after both children are stored, so a reader that sees bit 0
            // also finds both fields filled.
            state = state | 0b1 /* add-active doGeneric(Object, Object, Object, FromCharPointerNode, CallNode) */;
            state_0_ = state;
            // There is no type check on the arguments, so this node never throws
            // UnsupportedSpecializationException.
            return GraalHPyContextFunctions.GraalHPyContextVarNew.doGeneric(arg0Value, arg1Value, arg2Value, fromCharPointerNode__, callContextvar__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarNew create() {
            return new GraalHPyContextVarNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarNew getUncached() {
            return UNCACHED;
        }

        /**
         * A shared singleton. DenyReplace and UnadoptableNode keep it from being adopted into or
         * replaced in any tree, so one instance can serve every caller. It fetches the uncached
         * form of each dependency on every call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyContextVarNew implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyContextVarNew.doGeneric(arg0Value, arg1Value, arg2Value, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), CallNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarGet.class)
    public static final class GraalHPyContextVarGetNodeGen extends GraalHPyContextFunctions.GraalHPyContextVarGet {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private GraalHPyCAccess.WriteHPyNode writeHPyNode_;

        private GraalHPyContextVarGetNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state = state_0_;
            // Only instances of GraalHPyContext reach doGeneric. Any other first argument falls
            // through to executeAndSpecialize, which throws.
            if (state != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, PRaiseNode, WriteHPyNode) */
                    && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    GraalHPyCAccess.WriteHPyNode writeHPyNode__ = this.writeHPyNode_;
                    if (writeHPyNode__ != null) {
                        return doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, raiseNode__, writeHPyNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Declared int because doGeneric returns an int. execute boxes it to Integer.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                // The WriteHPyNode is built for the context of the first call and then reused for
                // every later GraalHPyContext. The fast path checks the type, not identity.
                GraalHPyCAccess.WriteHPyNode writeHPyNode__ = this.insert((GraalHPyCAccess.WriteHPyNode.create(arg0Value_)));
                writeHPyNode__ = Objects.requireNonNull(writeHPyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeHPyNode_ = writeHPyNode__;
                state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Object, PRaiseNode, WriteHPyNode) */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyContextVarGet.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, raiseNode__, writeHPyNode__);
            }
            // Reached when the first argument is not a GraalHPyContext. In that case the state and
            // children are left unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Used only by Uncached. The boundary keeps building the exception out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarGet create() {
            return new GraalHPyContextVarGetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarGet getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarGet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyContextVarGet implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyContextVarGet.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, PRaiseNode.getUncached(), GraalHPyCAccess.WriteHPyNode.getUncached(arg0Value_));
                }
                throw GraalHPyContextVarGetNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarSet.class)
    public static final class GraalHPyContextVarSetNodeGen extends GraalHPyContextFunctions.GraalHPyContextVarSet {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private PythonObjectFactory factory_;

        private GraalHPyContextVarSetNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = state_0_;
            // Same rule as in the get node: the first argument must be a GraalHPyContext, and both
            // children must be set.
            if (state != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, PRaiseNode, PythonObjectFactory) */
                    && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return doGeneric(arg0Value_, arg1Value, arg2Value, raiseNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, PRaiseNode, PythonObjectFactory) */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyContextVarSet.doGeneric(arg0Value_, arg1Value, arg2Value, raiseNode__, factory__);
            }
            // Reached when the first argument is not a GraalHPyContext. Nothing is cached in that
            // case.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Used only by Uncached. The boundary keeps building the exception out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarSet create() {
            return new GraalHPyContextVarSetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarSet getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarSet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyContextVarSet implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyContextVarSet.doGeneric(arg0Value_, arg1Value, arg2Value, PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
                }
                throw GraalHPyContextVarSetNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject.class)
    public static final class GraalHPyUnicodeFromEncodedObjectNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject {

        /**
         * state_0_ is shared with the inlined nodes through this updater. The field name in the
         * string must match the declared field.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeFromEncodedObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined condition profile owns bits 1 and 2 of state_0_ (offset 1, length 2).
         */
        private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalHPyUnicodeFromEncodedObject_UPDATER.subUpdater(1, 2)));
        /**
         * The inlined PyUnicodeFromEncodedObject owns 10 bits starting at bit 3, that is bits 3 to
         * 12. Its children live in the six libNode fields. Each string must match a declared field
         * name, and no two slices may overlap with each other or with bit 0.
         */
        private static final PyUnicodeFromEncodedObject INLINED_LIB_NODE_ = PyUnicodeFromEncodedObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class, STATE_0_GraalHPyUnicodeFromEncodedObject_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field6_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 marks doGeneric as active. Bits 1 to 12 belong to the inlined profile and library
         * node and are written through the updater, not by this class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromNativeCharPointerNode_;
        /**
         * The six fields hold the children of the inlined PyUnicodeFromEncodedObject. They are
         * accessed only through the ReferenceField handles above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field6_;

        private GraalHPyUnicodeFromEncodedObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state = state_0_;
            // Only bit 0 is tested. The other bits belong to the inlined nodes and say nothing
            // about whether this specialization is active.
            if ((state & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, Node, InlinedConditionProfile, IsNullNode, HPyFromCharPointerNode, PyUnicodeFromEncodedObject) */
                    && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                if (isNullNode__ != null) {
                    GraalHPyNodes.HPyFromCharPointerNode fromNativeCharPointerNode__ = this.fromNativeCharPointerNode_;
                    if (fromNativeCharPointerNode__ != null) {
                        // The inlined nodes keep their state in this node, so this node is passed
                        // as their inlining target.
                        Node inliningTarget__ = this;
                        return doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_NULL_PROFILE_, isNullNode__, fromNativeCharPointerNode__, INLINED_LIB_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state = state_0_;
            // This stays null only on the throwing path. Every call to doGeneric gets this node.
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                // Both cached nodes are built for the context of the first call and reused for
                // every later GraalHPyContext.
                GraalHPyCAccess.IsNullNode isNullNode__ = this.insert((GraalHPyCAccess.IsNullNode.create(arg0Value_)));
                isNullNode__ = Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
                GraalHPyNodes.HPyFromCharPointerNode fromNativeCharPointerNode__ = this.insert((GraalHPyNodes.HPyFromCharPointerNode.create(arg0Value_)));
                fromNativeCharPointerNode__ = Objects.requireNonNull(fromNativeCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromNativeCharPointerNode_ = fromNativeCharPointerNode__;
                // The bits for the inlined nodes, read from the state above, are carried into the
                // new value instead of being cleared.
                state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Object, Node, InlinedConditionProfile, IsNullNode, HPyFromCharPointerNode, PyUnicodeFromEncodedObject) */;
                // The state is written before doGeneric runs. Writing it afterwards would replace
                // any profile or library bits set during the call with the stale snapshot.
                state_0_ = state;
                return doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_NULL_PROFILE_, isNullNode__, fromNativeCharPointerNode__, INLINED_LIB_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject create() {
            return new GraalHPyUnicodeFromEncodedObjectNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // The inlined profile and library node are passed in uncached form, with this
                    // node as their target. The uncached forms keep no state in this node.
                    return GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, this, InlinedConditionProfile.getUncached(), GraalHPyCAccess.IsNullNode.getUncached(arg0Value_), GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0Value_),
                                    PyUnicodeFromEncodedObjectNodeGen.getUncached());
                }
                // Reached when the first argument is not a GraalHPyContext.
                throw GraalHPyUnicodeFromEncodedObjectNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeSubstring.class)
    public static final class GraalHPyUnicodeSubstringNodeGen extends GraalHPyUnicodeSubstring {
        /**
         * Bit ranges carved out of state_0_: bit 0 is the active flag, bits 1..8 belong to the
         * string cast, bits 9..22 to the start cast and bits 23..24 to the condition profile. That
         * is 1 + 8 + 14 + 2 = 25 bits. Any change to a length must shift the later offsets so the
         * ranges never overlap.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeSubstring_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalHPyUnicodeSubstring_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_1_");
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        STATE_0_GraalHPyUnicodeSubstring_UPDATER.subUpdater(1, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));
        private static final CastToJavaIntExactNode INLINED_CAST_START_ = CastToJavaIntExactNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                                        STATE_0_GraalHPyUnicodeSubstring_UPDATER.subUpdater(9, 14),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStart__field1_", Node.class)));
        /**
         * The end cast needs 14 bits but only 32 - 25 = 7 remain in state_0_, so it gets the
         * separate word state_1_ (bits 0..13).
         */
        private static final CastToJavaIntExactNode INLINED_CAST_END_ = CastToJavaIntExactNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                                        STATE_1_GraalHPyUnicodeSubstring_UPDATER.subUpdater(0, 14),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castEnd__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                        STATE_0_GraalHPyUnicodeSubstring_UPDATER.subUpdater(23, 2)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal
        @UnsafeAccessedField private int state_0_;
        @CompilationFinal
        @UnsafeAccessedField private int state_1_;

        /**
         * These fields are written through the inlined nodes' updaters, not by this class. Their
         * names must match the strings given to ReferenceField.create.
         */
        @Child @UnsafeAccessedField private Node castStr__field1_;
        @Child @UnsafeAccessedField private Node castStr__field2_;
        @Child @UnsafeAccessedField private Node castStart__field1_;
        @Child @UnsafeAccessedField private Node castEnd__field1_;
        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child private StrGetItemNodeWithSlice getSlice_;

        private GraalHPyUnicodeSubstringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Start and end are only accepted as boxed Long. Any other type, including Integer,
            // drops to executeAndSpecialize, which throws.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, long, long, Node, CastToTruffleStringNode, CastToJavaIntExactNode, CastToJavaIntExactNode, InlinedConditionProfile, TruffleString.CodePointLengthNode, StrGetItemNodeWithSlice) */ && arg2Value instanceof Long) {
                long arg2Value_ = (long) arg2Value;
                if (arg3Value instanceof Long) {
                    long arg3Value_ = (long) arg3Value;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                    // A null cache means the node is not yet published even if the state bit is
                    // visible. Falling through to the slow path covers that window instead of
                    // passing null to doGeneric.
                    if (codePointLengthNode__ != null) {
                        StrGetItemNodeWithSlice getSlice__ = this.getSlice_;
                        if (getSlice__ != null) {
                            // The inlined casts and profile keep their state in this node's
                            // fields, so the node holding those fields must be passed as the
                            // inlining target.
                            Node inliningTarget__ = this;
                            return GraalHPyUnicodeSubstring.doGeneric(arg0Value, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_CAST_STR_, INLINED_CAST_START_, INLINED_CAST_END_, INLINED_PROFILE_, codePointLengthNode__, getSlice__);
                        }
                    }
                }
            }
            // Specializing rewrites state and child fields, so compiled code relying on the old
            // values is invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg2Value instanceof Long) {
                long arg2Value_ = (long) arg2Value;
                if (arg3Value instanceof Long) {
                    long arg3Value_ = (long) arg3Value;
                    inliningTarget__ = this;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                    // A null from a cache initializer could not be told apart from an
                    // uninitialized field. The fast path would then respecialize on every call, so
                    // null is rejected here.
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node's construction visible before its
                    // reference is. Another thread reading the field without a lock sees either
                    // null or a complete node.
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    StrGetItemNodeWithSlice getSlice__ = this.insert(StringBuiltinsFactory.StrGetItemNodeWithSliceNodeGen.create());
                    Objects.requireNonNull(getSlice__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getSlice_ = getSlice__;
                    // The active bit is set only after both caches are stored. A reader that sees
                    // the bit therefore finds the caches as well, or falls back on the null
                    // checks.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, long, long, Node, CastToTruffleStringNode, CastToJavaIntExactNode, CastToJavaIntExactNode, InlinedConditionProfile, TruffleString.CodePointLengthNode, StrGetItemNodeWithSlice) */;
                    state_0_ = state_0;
                    return GraalHPyUnicodeSubstring.doGeneric(arg0Value, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_CAST_STR_, INLINED_CAST_START_, INLINED_CAST_END_, INLINED_PROFILE_, codePointLengthNode__, getSlice__);
                }
            }
            // Only reached when start or end is not a Long. The null second argument means no
            // specialization is blamed as the cause.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyUnicodeSubstring create() {
            return new GraalHPyUnicodeSubstringNodeGen();
        }

        @NeverDefault
        public static GraalHPyUnicodeSubstring getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyUnicodeSubstring.class)
        private static final class Uncached extends GraalHPyUnicodeSubstring implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    if (arg3Value instanceof Long) {
                        long arg3Value_ = (long) arg3Value;
                        return GraalHPyUnicodeSubstring.doGeneric(arg0Value, arg1Value, arg2Value_, arg3Value_, this, CastToTruffleStringNode.getUncached(), CastToJavaIntExactNode.getUncached(), CastToJavaIntExactNode.getUncached(), InlinedConditionProfile.getUncached(), TruffleString.CodePointLengthNode.getUncached(), StringBuiltinsFactory.StrGetItemNodeWithSliceNodeGen.getUncached());
                    }
                }
                throw GraalHPyUnicodeSubstringNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

        /**
         * Building the exception is kept out of compiled code so the throw path adds nothing to
         * the compiled fast path.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPySliceUnpack.class)
    public static final class GraalHPySliceUnpackNodeGen extends GraalHPySliceUnpack {
        private static final InlineSupport.StateField STATE_0_GraalHPySliceUnpack_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * SliceUnpackLong keeps its state in bits 1..3 of state_0_, next to the active flag in bit
         * 0.
         */
        private static final SliceUnpackLong INLINED_SLICE_UNPACK_ = SliceUnpackLongNodeGen.inline(
                        InlineSupport.InlineTarget.create(SliceUnpackLong.class,
                                        STATE_0_GraalHPySliceUnpack_UPDATER.subUpdater(1, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceUnpack__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceUnpack__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal
        @UnsafeAccessedField private int state_0_;

        @Child private GraalHPyCAccess.WriteI64Node writeHPyNode_;
        @Child @UnsafeAccessedField private Node sliceUnpack__field1_;
        @Child @UnsafeAccessedField private Node sliceUnpack__field2_;

        private GraalHPySliceUnpackNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // The first argument must be a GraalHPyContext; any other value ends in
            // UnsupportedSpecializationException.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, Object, Node, WriteI64Node, SliceUnpackLong) */ && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                GraalHPyCAccess.WriteI64Node writeHPyNode__ = this.writeHPyNode_;
                if (writeHPyNode__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPySliceUnpack.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, writeHPyNode__, INLINED_SLICE_UNPACK_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                // The write node is built from the context seen on the first specialized call.
                // Later calls on this node reuse it and do not compare it with the context they
                // receive.
                GraalHPyCAccess.WriteI64Node writeHPyNode__ = this.insert(GraalHPyCAccess.WriteI64Node.create(arg0Value_));
                Objects.requireNonNull(writeHPyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully constructed write node before the field holding it, as in
                // the substring node.
                VarHandle.storeStoreFence();
                this.writeHPyNode_ = writeHPyNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Object, Object, Node, WriteI64Node, SliceUnpackLong) */;
                state_0_ = state_0;
                return GraalHPySliceUnpack.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, writeHPyNode__, INLINED_SLICE_UNPACK_);
            }
            // Only reached when the first argument is not a GraalHPyContext.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static GraalHPySliceUnpack create() {
            return new GraalHPySliceUnpackNodeGen();
        }

        @NeverDefault
        public static GraalHPySliceUnpack getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPySliceUnpack.class)
        private static final class Uncached extends GraalHPySliceUnpack implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // The uncached path asks for an uncached write node from the current context
                    // on every call, so nothing carries over between calls.
                    return GraalHPySliceUnpack.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, this, GraalHPyCAccess.WriteI64Node.getUncached(arg0Value_), SliceUnpackLongNodeGen.getUncached());
                }
                throw GraalHPySliceUnpackNodeGen.newUnsupportedSpecializationException5(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value,
                        Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGetBuiltinShape.class)
    public static final class GraalHPyTypeGetBuiltinShapeNodeGen extends GraalHPyTypeGetBuiltinShape {
        private static final InlineSupport.StateField STATE_0_GraalHPyTypeGetBuiltinShape_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        /**
         * The class profile uses bits 1..2 of state_0_ and stores the class it has seen in
         * classProfile__field1_.
         */
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                                        STATE_0_GraalHPyTypeGetBuiltinShape_UPDATER.subUpdater(1, 2),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal
        @UnsafeAccessedField private int state_0_;
        /**
         * Compilation-final so compiled code can treat the profiled class as a constant until the
         * profile changes and invalidates it.
         */
        @CompilationFinal
        @UnsafeAccessedField private Class<?> classProfile__field1_;

        @Child private PRaiseNode raiseNode_;

        private GraalHPyTypeGetBuiltinShapeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The only guard is the active flag. Once the raise node is cached, every argument
            // pair goes straight to doGeneric.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, InlinedExactClassProfile, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPyTypeGetBuiltinShape.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLASS_PROFILE_, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * There is no type guard here, so specialization always succeeds and this method never
         * throws UnsupportedSpecializationException itself.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the raise node only after it is fully inserted, so the fast path sees
            // either null or a usable node.
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, InlinedExactClassProfile, PRaiseNode) */;
            state_0_ = state_0;
            return GraalHPyTypeGetBuiltinShape.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLASS_PROFILE_, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyTypeGetBuiltinShape create() {
            return new GraalHPyTypeGetBuiltinShapeNodeGen();
        }

        @NeverDefault
        public static GraalHPyTypeGetBuiltinShape getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyTypeGetBuiltinShape.class)
        private static final class Uncached extends GraalHPyTypeGetBuiltinShape implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyTypeGetBuiltinShape.doGeneric(arg0Value, arg1Value, this, InlinedExactClassProfile.getUncached(), PRaiseNode.getUncached());
            }
        }
    }

    /**
     * Node for GraalHPyCompile with the single specialization doGeneric. It accepts only a
     * GraalHPyContext as the first argument and an Integer as the fourth; other argument types end
     * in UnsupportedSpecializationException. The four children are created on the first matching
     * call.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCompile.class)
    public static final class GraalHPyCompileNodeGen extends GraalHPyContextFunctions.GraalHPyCompile {
        /**
         * Shared by all callers of getUncached; it is never inserted into a tree.
         */
        private static final GraalHPyCompileNodeGen.Uncached UNCACHED = new GraalHPyCompileNodeGen.Uncached();
        /**
         * Compiled code treats this as constant, so it is written only after invalidating compiled
         * code.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child
        private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child
        private CallNode callNode_;
        @Node.Child
        private PRaiseNode raiseNode_;

        private GraalHPyCompileNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // With no inlined nodes, bit 0 is the only bit ever set, so any nonzero state means
            // doGeneric is active.
            if (state_0 != 0 /* is-active doGeneric */) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // Only a boxed Integer matches here; a Long or any other number type is
                    // rejected even if its value fits in an int.
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                        CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                        CallNode callNode__ = this.callNode_;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        // The fields are null-checked even when the state bit is set, because a
                        // racing thread may observe the bit before the children. A null field
                        // sends the call back through specialization instead of passing null to
                        // doGeneric.
                        if (readAttributeFromObjectNode__ != null && fromCharPointerNode__ != null && callNode__ != null && raiseNode__ != null) {
                            return GraalHPyContextFunctions.GraalHPyCompile.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, readAttributeFromObjectNode__, fromCharPointerNode__, callNode__, raiseNode__);
                        }
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code treats it as a constant and must be
            // invalidated before specializing changes it. A call with unsupported argument types
            // also passes through here, deoptimizing compiled code before it throws.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                if (arg3Value instanceof Integer) {
                    int arg3Value_ = (int) arg3Value;
                    ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                    // Null is the marker for an unset cache in the fast path, so a null child
                    // would make every call respecialize. The check turns that case into an
                    // immediate failure.
                    Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node's own stores visible before the field that
                    // publishes it, so a thread that reads a non-null field never sees a
                    // half-built child.
                    VarHandle.storeStoreFence();
                    this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.insert((com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory.FromCharPointerNodeGen.create()));
                    Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromCharPointerNode_ = fromCharPointerNode__;
                    CallNode callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    PRaiseNode raisenode__ = this.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raisenode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raisenode__;
                    // The bit is set only after all four children are stored and fenced, so the
                    // fast path can rely on it together with the null checks.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, int, ReadAttributeFromObjectNode, FromCharPointerNode, CallNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return GraalHPyContextFunctions.GraalHPyCompile.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, readAttributeFromObjectNode__, fromCharPointerNode__, callNode__, raisenode__);
                }
            }
            // Reached when the first argument is not a GraalHPyContext or the fourth is not an
            // Integer. No children have been inserted at that point and the state is unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Kept out of compilation because it runs only on the failure path of the uncached node.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Never returns null, so callers may cache the result without a null check.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCompile create() {
            return new GraalHPyCompileNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCompile getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCompile.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCompile implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        return GraalHPyContextFunctions.GraalHPyCompile.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, ReadAttributeFromObjectNode.getUncached(), com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory.FromCharPointerNodeGen.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached());
                    }
                }
                // The exception is built behind a boundary so that its construction is not
                // partially evaluated.
                throw GraalHPyCompileNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Node for GraalHPyEvalCode. Only the second argument is type-checked and it must be a PCode;
     * the remaining arguments are passed through unchecked.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyEvalCode.class)
    public static final class GraalHPyEvalCodeNodeGen extends GraalHPyContextFunctions.GraalHPyEvalCode {
        /**
         * The updater finds the field by its name string, so renaming state_0_ fails when the
         * class is initialized rather than at compile time. The same applies to every
         * ReferenceField name below.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyEvalCode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Bits 1 to 4 of state_0_ belong to the inlined GetCodeCallTargetNode and bit 0 marks
         * doGeneric, so the two ranges must never overlap; widening this range means moving the
         * bit that marks doGeneric.
         */
        private static final CodeNodes.GetCodeCallTargetNode INLINED_GET_CALL_TARGET_NODE_ = CodeNodesFactory.GetCodeCallTargetNodeGen.inline(
                InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class,
                        GraalHPyEvalCodeNodeGen.STATE_0_GraalHPyEvalCode_UPDATER.subUpdater(1, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "getCallTargetNode__field1_",
                                Object.class)));
        private static final GraalHPyEvalCodeNodeGen.Uncached UNCACHED = new GraalHPyEvalCodeNodeGen.Uncached();
        /**
         * Accessed reflectively through the state updater, so its name and type must stay as they
         * are.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        private PRaiseNode raiseNode_;
        /**
         * This holds cached data for the inlined call-target lookup and is accessed only through
         * the updater, so it is compilation-final rather than a child.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object getCallTargetNode__field1_;
        @Node.Child
        private GenericInvokeNode invokeNode_;

        private GraalHPyEvalCodeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Only bit 0 is tested because the inlined node also writes to state_0_, so a nonzero
            // state alone does not mean doGeneric is active.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                if (arg1Value instanceof PCode) {
                    PCode arg1Value_ = (PCode) arg1Value;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    GenericInvokeNode invokeNode__ = this.invokeNode_;
                    if (raiseNode__ != null && invokeNode__ != null) {
                        // The inlined node is a shared static object with no state of its own. It
                        // keeps its data in this node's fields, so it must always be given this
                        // node as the inlining target.
                        return GraalHPyContextFunctions.GraalHPyEvalCode.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value, this, raiseNode__, INLINED_GET_CALL_TARGET_NODE_, invokeNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PCode) {
                PCode arg1Value_ = (PCode) arg1Value;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                GenericInvokeNode invokeNode__ = this.insert((GenericInvokeNode.create()));
                Objects.requireNonNull(invokeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.invokeNode_ = invokeNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, PCode, Object, Object, Node, PRaiseNode, GetCodeCallTargetNode, GenericInvokeNode) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyEvalCode.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value, this, raiseNode__, INLINED_GET_CALL_TARGET_NODE_, invokeNode__);
            }
            // Reached for any second argument that is not a PCode, leaving the state unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyEvalCode create() {
            return new GraalHPyEvalCodeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyEvalCode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyEvalCode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyEvalCode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg1Value instanceof PCode) {
                    PCode arg1Value_ = (PCode) arg1Value;
                    return GraalHPyContextFunctions.GraalHPyEvalCode.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value, this, PRaiseNode.getUncached(), CodeNodesFactory.GetCodeCallTargetNodeGen.getUncached(), GenericInvokeNode.getUncached());
                }
                throw GraalHPyEvalCodeNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Node for GraalHPySetCallFunction. It requires a GraalHPyContext first and a PythonObject
     * second, and it keeps all helper state in inlined nodes that share this node's fields.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPySetCallFunction.class)
    public static final class GraalHPySetCallFunctionNodeGen extends GraalHPyContextFunctions.GraalHPySetCallFunction {
        private static final InlineSupport.StateField STATE_0_GraalHPySetCallFunction_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Bit 0 marks doGeneric, bits 1 to 5 go to the class lookup, bit 6 to the error profile
         * and bit 7 to the call-function reader. Changing any width means shifting every later
         * offset so that no two users share a bit.
         */
        private static final GetClassNode.GetPythonObjectClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(
                InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class,
                        GraalHPySetCallFunctionNodeGen.STATE_0_GraalHPySetCallFunction_UPDATER.subUpdater(1, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "getClassNode__field1_",
                                Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "getClassNode__field2_",
                                Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "getClassNode__field3_",
                                Node.class)));
        private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(
                InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                        GraalHPySetCallFunctionNodeGen.STATE_0_GraalHPySetCallFunction_UPDATER.subUpdater(6, 1)));
        private static final GraalHPyNodes.HPyReadCallFunctionNode INLINED_READ_CALL_FUNCTION_NODE_ = GraalHPyNodesFactory.HPyReadCallFunctionNodeGen.inline(
                InlineSupport.InlineTarget.create(GraalHPyNodes.HPyReadCallFunctionNode.class,
                        GraalHPySetCallFunctionNodeGen.STATE_0_GraalHPySetCallFunction_UPDATER.subUpdater(7, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "readCallFunctionNode__field1_",
                                Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "readCallFunctionNode__field2_",
                                Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "readCallFunctionNode__field3_",
                                Node.class)));
        private static final GraalHPySetCallFunctionNodeGen.Uncached UNCACHED = new GraalHPySetCallFunctionNodeGen.Uncached();
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object getClassNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getClassNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getClassNode__field3_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readCallFunctionNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readCallFunctionNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readCallFunctionNode__field3_;

        private GraalHPySetCallFunctionNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg1Value instanceof PythonObject) {
                        PythonObject arg1Value_ = (PythonObject) arg1Value;
                        // There are no cached children to check here because the inlined nodes
                        // keep their own fields and initialize lazily. Specializing only sets bit
                        // 0.
                        return GraalHPyContextFunctions.GraalHPySetCallFunction.doGeneric(arg0Value_, arg1Value_, arg2Value, this, INLINED_GET_CLASS_NODE_, INLINED_ERROR_PROFILE_, INLINED_READ_CALL_FUNCTION_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * The specialization yields an int, which execute returns boxed as an Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                if (arg1Value instanceof PythonObject) {
                    PythonObject arg1Value_ = (PythonObject) arg1Value;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, PythonObject, Object, Node, GetPythonObjectClassNode, InlinedBranchProfile, HPyReadCallFunctionNode) */;
                    state_0_ = state_0;
                    return GraalHPyContextFunctions.GraalHPySetCallFunction.doGeneric(arg0Value_, arg1Value_, arg2Value, this, INLINED_GET_CLASS_NODE_, INLINED_ERROR_PROFILE_, INLINED_READ_CALL_FUNCTION_NODE_);
                }
            }
            // Reached when the first argument is not a GraalHPyContext or the second is not a
            // PythonObject, leaving the state unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPySetCallFunction create() {
            return new GraalHPySetCallFunctionNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPySetCallFunction getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPySetCallFunction.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPySetCallFunction implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg1Value instanceof PythonObject) {
                        PythonObject arg1Value_ = (PythonObject) arg1Value;
                        return GraalHPyContextFunctions.GraalHPySetCallFunction.doGeneric(arg0Value_, arg1Value_, arg2Value, this, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), InlinedBranchProfile.getUncached(), GraalHPyNodesFactory.HPyReadCallFunctionNodeGen.getUncached());
                    }
                }
                throw GraalHPySetCallFunctionNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }
}

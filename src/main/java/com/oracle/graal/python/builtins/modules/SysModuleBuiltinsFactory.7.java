package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyImportImport;
import com.oracle.graal.python.lib.PyImportImportNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the node factories for the sys module builtins. Each nested factory creates the
 * specialized node for one builtin.
 */
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    /**
     * Factory for the breakpoint hook builtin. The node has a single specialization, doHook, which
     * takes positional arguments as Object[] and keywords as PKeyword[].
     */
    @GeneratedBy(SysModuleBuiltins.BreakpointHookNode.class)
    static final class BreakpointHookNodeFactory implements NodeFactory<SysModuleBuiltins.BreakpointHookNode> {

        /**
         * Specialized node for the breakpoint hook. Inlined helper nodes keep their state in this
         * node's own fields and state bits instead of in separate child nodes.
         */
        @GeneratedBy(SysModuleBuiltins.BreakpointHookNode.class)
        static final class BreakpointHookNodeGen extends SysModuleBuiltins.BreakpointHookNode {

            /**
             * Bit 0 of state_0_ marks doHook as active. The sub-updaters below claim the other
             * bits: getAttr uses bits 1-2, importNode uses bits 3-18 (3 + 16 = 19), and
             * callMethodObjArgs uses bits 19-28 (19 + 10 = 29). The ranges must not overlap, or
             * one inlined node would corrupt another's state.
             */
            private static final InlineSupport.StateField STATE_0_BreakpointHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * In state_1_, attrErrorProfile uses bits 0-21 and castToStringNode uses bits 22-29
             * (22 + 8 = 30). Growing either range past bit 31 would not fit in the int.
             */
            private static final InlineSupport.StateField STATE_1_BreakpointHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The names passed as strings must match the declared fields exactly, because the
             * fields are accessed reflectively through the lookup. Renaming a field without
             * changing the string breaks class initialization.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_BreakpointHookNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * Needs thirteen reference fields, importNode__field1_ to importNode__field13_, in
             * this order, plus a 16-bit state range.
             */
            private static final PyImportImport INLINED_IMPORT_NODE_ = PyImportImportNodeGen.inline(InlineSupport.InlineTarget.create(PyImportImport.class, STATE_0_BreakpointHookNode_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field13_", Node.class)));
            /**
             * Needs eleven reference fields, callMethodObjArgs__field1_ to
             * callMethodObjArgs__field11_, plus a 10-bit state range.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_OBJ_ARGS_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_BreakpointHookNode_UPDATER.subUpdater(19, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field11_", Node.class)));
            /**
             * The only inlined node whose state lives in state_1_ starting at bit 0.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_BreakpointHookNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field2_", Node.class)));
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_1_BreakpointHookNode_UPDATER.subUpdater(22, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));

            /**
             * Reads the positional arguments array. doHook only runs when this yields an Object[].
             */
            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Reads the keyword arguments. doHook only runs when this yields a PKeyword[].
             */
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Marked compilation-final so compiled code treats the active bit as constant. Changes
             * must go through deoptimization.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child private CallNode callNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field13_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field11_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field2_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
            /**
             * Cached children from here down are set only in executeAndSpecialize, so they stay
             * null until the first call.
             */
            @Node.Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;

            @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            @Node.Child private TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode_;
            @Node.Child private TruffleString.SubstringNode substringNode_;

            private BreakpointHookNodeGen(ReadArgumentNode[] arguments) {
                // A null or short array leaves the argument readers null, and execute would then
                // fail with a NullPointerException. Callers must supply at least two readers.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Read once into a local so the checks below all see one consistent state value.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Fast path: taken only when doHook is active and both argument values already
                // have the types doHook expects.
                if ((state_0 & 0b1) != 0 /* is-active doHook(Object[], PKeyword[], Node, CallNode, PyObjectGetAttr, PyImportImport, PyObjectCallMethodObjArgs, IsBuiltinObjectProfile, CastToTruffleStringNode, IsInstanceNode, WarningsModuleBuiltins.WarnNode, CodePointLengthNode, CodePointAtIndexNode, LastIndexOfCodePointNode, SubstringNode) */ && arguments0Value_ instanceof Object[] && arguments1Value_ instanceof PKeyword[]) {
                    Object[] arguments0Value__ = (Object[]) arguments0Value_;
                    PKeyword[] arguments1Value__ = (PKeyword[]) arguments1Value_;
                    {
                        // Each cached child is null-checked even though the active bit is set. If
                        // any is still null, the call falls through to the slow path instead of
                        // passing null to doHook.
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                            if (isInstanceNode__ != null) {
                                WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                                if (warnNode__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.lastIndexOfCodePointNode_;
                                            if (lastIndexOfCodePointNode__ != null) {
                                                TruffleString.SubstringNode substringNode__ = this.substringNode_;
                                                if (substringNode__ != null) {
                                                    // Inlined nodes read their fields from this node, so
                                                    // this node is passed as their target.
                                                    Node inliningTarget__ = this;
                                                    return doHook(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, callNode__, INLINED_GET_ATTR_, INLINED_IMPORT_NODE_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_ATTR_ERROR_PROFILE_, INLINED_CAST_TO_STRING_NODE_, isInstanceNode__, warnNode__, codePointLengthNode__, codePointAtIndexNode__, lastIndexOfCodePointNode__, substringNode__);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching here means the fast path did not apply. Compiled code is discarded
                // before the node tree and state are changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Any other argument types reach the throw at the end, because no specialization
                // accepts them.
                if (arguments0Value instanceof Object[]) {
                    Object[] arguments0Value_ = (Object[]) arguments0Value;
                    if (arguments1Value instanceof PKeyword[]) {
                        PKeyword[] arguments1Value_ = (PKeyword[]) arguments1Value;
                        {
                            // Every cached child is created anew and inserted, so insert adopts it
                            // as a child of this node.
                            inliningTarget__ = this;
                            CallNode callNode__ = this.insert(CallNode.create());
                            // A null child would later look like "not yet initialized" to the fast
                            // path, so a null result is rejected at once.
                            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the child's construction before its publication. A
                            // thread that sees the field set then also sees a fully built node.
                            // The same pattern repeats for each child below.
                            VarHandle.storeStoreFence();
                            this.callNode_ = callNode__;
                            BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                            Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.isInstanceNode_ = isInstanceNode__;
                            WarningsModuleBuiltins.WarnNode warnNode__ = this.insert(WarningsModuleBuiltins.WarnNode.create());
                            Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.warnNode_ = warnNode__;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.codePointLengthNode_ = codePointLengthNode__;
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
                            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.codePointAtIndexNode_ = codePointAtIndexNode__;
                            TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.insert(TruffleString.LastIndexOfCodePointNode.create());
                            Objects.requireNonNull(lastIndexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.lastIndexOfCodePointNode_ = lastIndexOfCodePointNode__;
                            TruffleString.SubstringNode substringNode__ = this.insert(TruffleString.SubstringNode.create());
                            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.substringNode_ = substringNode__;
                            // The active bit is set only after all seven cached children are
                            // stored. The fast path therefore never sees the bit without the
                            // children it needs.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doHook(Object[], PKeyword[], Node, CallNode, PyObjectGetAttr, PyImportImport, PyObjectCallMethodObjArgs, IsBuiltinObjectProfile, CastToTruffleStringNode, IsInstanceNode, WarningsModuleBuiltins.WarnNode, CodePointLengthNode, CodePointAtIndexNode, LastIndexOfCodePointNode, SubstringNode) */;
                            // Uses the freshly created locals rather than rereading the fields, so
                            // this first call does not depend on field visibility.
                            return doHook(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, callNode__, INLINED_GET_ATTR_, INLINED_IMPORT_NODE_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_ATTR_ERROR_PROFILE_, INLINED_CAST_TO_STRING_NODE_, isInstanceNode__, warnNode__, codePointLengthNode__, codePointAtIndexNode__, lastIndexOfCodePointNode__, substringNode__);
                        }
                    }
                }
                // Reports both argument readers and the values they produced when they are not an
                // Object[] and a PKeyword[].
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

}

package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeAsEncodedString;
import com.oracle.graal.python.lib.PyUnicodeAsEncodedStringNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
    static final class DisplayHookNodeFactory implements NodeFactory<SysModuleBuiltins.DisplayHookNode> {

        @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
        @SuppressWarnings("unused")
        static final class DisplayHookNodeGen extends SysModuleBuiltins.DisplayHookNode {

            private static final InlineSupport.StateField STATE_0_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_2_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            private static final InlineSupport.StateField STATE_4_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
            /**
             * Bits 23 through 26 of state_2, directly above the cast node's bits 15 through 22.
             */
            private static final PyObjectStrAsObjectNode INLINED_STR_AS_OBJECT_NODE_ = PyObjectStrAsObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class,
                                            STATE_2_DisplayHookNode_UPDATER.subUpdater(23, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strAsObjectNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strAsObjectNode__field2_", Node.class)));
            /**
             * Bits 0 through 22 of state_3. The encoding node takes bits 23 through 27, so 28 of
             * the 32 bits are in use. Widening this range would collide with that node.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR_AS_OBJECT_NODE_ = PyObjectReprAsObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class,
                                            STATE_3_DisplayHookNode_UPDATER.subUpdater(0, 23),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field5_", Node.class)));
            /**
             * Bits 15 through 22 of state_2 (start 15, width 8). The string-conversion node's
             * range starts at bit 23, right after this one. Ranges that share a state field must
             * never overlap.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                            STATE_2_DisplayHookNode_UPDATER.subUpdater(15, 8),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
            private static final PyUnicodeAsEncodedString INLINED_PY_UNICODE_AS_ENCODED_STRING_ = PyUnicodeAsEncodedStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeAsEncodedString.class,
                                            STATE_3_DisplayHookNode_UPDATER.subUpdater(23, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field4_", Node.class)));
            /**
             * Bits 0 through 9 of state_4. This node has its own state field.
             */
            private static final PyUnicodeFromEncodedObject INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_ = PyUnicodeFromEncodedObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class,
                                            STATE_4_DisplayHookNode_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field6_", Node.class)));

            /**
             * Only bit 31 of state_0 is taken here. Bit 0 of that same field records the doHook
             * specialization, so the two must stay apart.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            STATE_0_DisplayHookNode_UPDATER.subUpdater(31, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Each state field is read and written in bit ranges through the StateField updaters
             * declared above. Changing the meaning of a bit must keep those ranges consistent.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @CompilationFinal @UnsafeAccessedField private int state_4_;

            /**
             * The static inlined helpers carry no state of their own. Every cached node and
             * profile they use is kept in these per-instance fields, and they reach them through
             * the inlining target.
             */
            @Child @UnsafeAccessedField private Node setAttr__field2_;
            @CompilationFinal @UnsafeAccessedField private Object setAttr__field3_;
            @Child @UnsafeAccessedField private Node setAttr__field4_;
            @Child @UnsafeAccessedField private Node setAttr__field5_;
            @Child @UnsafeAccessedField private Node setAttr__field6_;
            @Child @UnsafeAccessedField private Node setAttr__field7_;
            @Child @UnsafeAccessedField private Node setAttr__field8_;
            @Child @UnsafeAccessedField private Node setAttr__field9_;
            @Child @UnsafeAccessedField private Node setAttr__field10_;
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field1_;
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field2_;
            @Child @UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @UnsafeAccessedField private Node lookupAttr__field8_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field1_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field2_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field3_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field4_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field5_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field6_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field7_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field8_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field9_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field10_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field11_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field1_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field2_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field3_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field4_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field5_;
            @Child @UnsafeAccessedField private Node strAsObjectNode__field1_;
            @Child @UnsafeAccessedField private Node strAsObjectNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field1_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field4_;

            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field1_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field4_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field5_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field6_;


            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private DisplayHookNodeGen(ReadArgumentNode[] arguments) {
                // With a null array or fewer than two entries, the missing argument readers stay
                // null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local, so the whole dispatch decision uses a
                // single snapshot.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // bit 0: the doHook specialization is active
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value_cast = (PythonModule) arguments0Value_;
                    CallNode callNode__;
                    callNode__ = this.callNode_;
                    // A null here means the node is not yet visible to this thread even though the
                    // bit is set. Falling through to respecialize avoids passing null to doHook.
                    if (callNode__ != null) {
                        // Passing this node as the inlining target makes the inlined helpers use
                        // this instance's fields as their storage.
                        Node inliningTarget__ = DisplayHookNodeGen.this;
                        return doHook(frameValue, arguments0Value_cast, arguments1Value_, inliningTarget__, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode__, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_);
                    }
                }
                // state_0_ is a compilation-final field, so compiled code treats it as a constant.
                // Before a new specialization bit is written, the compiled code must be
                // invalidated, or it would keep running with the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0Value;
                Object arguments1Value_ = arguments1Value;
                Node inliningTarget__ = null;
                // Only a PythonModule as the first argument is supported. The second argument is
                // passed to doHook as is, whatever its type.
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_1 = (PythonModule) arguments0Value;
                    inliningTarget__ = DisplayHookNodeGen.this;
                    CallNode callNode__;
                    // insert adopts the new call node as a child of this node before it is stored.
                    callNode__ = this.insert((CallNode.create()));
                    // The fast path treats a null callNode_ as "not yet initialized", so a null
                    // cache value could never be told apart from an empty cache and would
                    // respecialize on every call.
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes that build and adopt the call node before the
                    // store that publishes it, so another thread that reads a non-null callNode_
                    // also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The state bit is set only after callNode_ is stored, so a reader that sees
                    // bit 0 will also see the node, barring the null race handled in execute.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doHook(frameValue, arguments0Value_1, arguments1Value_, inliningTarget__, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode__, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_);
                }
                // Any other first argument fails, and the exception carries both argument nodes
                // and both values.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value_, arguments1Value_);
            }

        }

    }

    @GeneratedBy(SysModuleBuiltins.BreakpointHookNode.class)
    static final class BreakpointHookNodeFactory implements NodeFactory<SysModuleBuiltins.BreakpointHookNode> {

        /**
         * The factory holds no state, so one shared instance is returned by getInstance.
         */
        private static final BreakpointHookNodeFactory BREAKPOINT_HOOK_NODE_FACTORY_INSTANCE = new BreakpointHookNodeFactory();

        private BreakpointHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.BreakpointHookNode> getNodeClass() {
            return SysModuleBuiltins.BreakpointHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers are used at run time, which matches the two fields the node
            // constructor fills from its array.
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single constructor shape takes one ReadArgumentNode array, which is the only
            // form createNode accepts.
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.BreakpointHookNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be a ReadArgumentNode array or null. A
            // null is passed through to create unchanged.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.BreakpointHookNode> getInstance() {
            return BREAKPOINT_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.BreakpointHookNode create(ReadArgumentNode[] arguments) {
            return new BreakpointHookNodeGen(arguments);
        }
    }
}

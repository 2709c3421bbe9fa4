package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    /**
     * Builds the sys unraisable hook node from two argument readers.
     */
    @GeneratedBy(SysModuleBuiltins.UnraisableHookNode.class)
    static final class UnraisableHookNodeFactory implements NodeFactory<SysModuleBuiltins.UnraisableHookNode> {

        @GeneratedBy(SysModuleBuiltins.UnraisableHookNode.class)
        static final class UnraisableHookNodeGen extends SysModuleBuiltins.UnraisableHookNode {

            private @Node.Child ReadArgumentNode arguments0_;
            private @Node.Child ReadArgumentNode arguments1_;
            /**
             * The inlined nodes below store their state in sub-ranges of state_0_ through this
             * updater instead of in fields of their own.
             */
            private static final InlineSupport.StateField STATE_0_UnraisableHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Compiled code treats this as a constant. It is only written after the current
             * compilation has been invalidated, otherwise compiled code would keep running on a
             * stale value.
             */
            private @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField int state_0_;

            private UnraisableHookNodeGen(ReadArgumentNode[] arguments) {
                // Only the first two readers are kept. A null or short array leaves the missing
                // children null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are read once, before any guard. The slow path gets these values
                // and does not read them again, so each reader runs exactly once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Bit 0 means doit is active. The first argument must still be a PythonModule on
                // every call; otherwise we leave compiled code.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    // The inlined nodes keep their fields on this node, so the node itself is
                    // passed as the target they read and write.
                    Node inliningTarget__ = this;
                    return doit(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_GET_ITEM_NODE_, INLINED_RAISE_NODE_);
                }
                // Leaving the fast path must drop compiled code first, because specializing writes
                // the compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return doit(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_GET_ITEM_NODE_, INLINED_RAISE_NODE_);
                }
                // Only a PythonModule first argument is handled. Any other value reports both
                // children and both values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Bits 1 to 12 of state_0_ hold the inlined tuple item reader's own state, so bit 0
             * stays free for the doit flag; a wider sub-range would clash with bit 13.
             */
            private static final PyTupleGetItem INLINED_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class, UnraisableHookNodeGen.STATE_0_UnraisableHookNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class)));
            private @Node.Child @InlineSupport.UnsafeAccessedField Node getItemNode__field1_;
            private @Node.Child @InlineSupport.UnsafeAccessedField Node getItemNode__field2_;
            private @Node.Child @InlineSupport.UnsafeAccessedField Node getItemNode__field3_;
            /**
             * Bit 13 of state_0_ holds the inlined raise node's state. Every bit of state_0_ is
             * now claimed, so a new inlined node or specialization needs its own state field.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, UnraisableHookNodeGen.STATE_0_UnraisableHookNode_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            private @Node.Child @InlineSupport.UnsafeAccessedField Node raiseNode__field1_;

        }

        /**
         * A single shared factory; the private constructor means getInstance is the only way to
         * get it.
         */
        private static final UnraisableHookNodeFactory UNRAISABLE_HOOK_NODE_FACTORY_INSTANCE = new UnraisableHookNodeFactory();

        private UnraisableHookNodeFactory() {}

        /**
         * Always returns a new node and never null.
         */
        @NeverDefault
        public static SysModuleBuiltins.UnraisableHookNode create(ReadArgumentNode[] arguments) {
            return new UnraisableHookNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.UnraisableHookNode> getInstance() {
            return UNRAISABLE_HOOK_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SysModuleBuiltins.UnraisableHookNode createNode(Object... arguments) {
            // Exactly one argument is accepted: a ReadArgumentNode array or null. Null passes
            // through to create.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.UnraisableHookNode> getNodeClass() {
            return SysModuleBuiltins.UnraisableHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One construction signature: a single array of argument readers.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        /**
         * The children run in this order: the module first, then the hook argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }
    }

    /**
     * Builds the sys except hook node from four argument readers.
     */
    @GeneratedBy(SysModuleBuiltins.ExceptHookNode.class)
    static final class ExceptHookNodeFactory implements NodeFactory<SysModuleBuiltins.ExceptHookNode> {

        @GeneratedBy(SysModuleBuiltins.ExceptHookNode.class)
        static final class ExceptHookNodeGen extends SysModuleBuiltins.ExceptHookNode {

            private @Node.Child ReadArgumentNode arguments0_;
            private @Node.Child ReadArgumentNode arguments1_;
            private @Node.Child ReadArgumentNode arguments2_;
            private @Node.Child ReadArgumentNode arguments3_;
            /**
             * Only two specialization bits are used and there are no inlined nodes, so this field
             * is accessed directly.
             */
            private @CompilerDirectives.CompilationFinal int state_0_;

            /**
             * Up to four readers are kept: module, exception type, value and traceback. Missing
             * entries leave their children null.
             */
            private ExceptHookNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Read once so that every check in this call sees the same flags.
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // A zero state means nothing has been specialized yet, so the per-case checks are
                // skipped.
                if (state_0 != 0
                        && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    // Bit 0 is the case where the fourth argument is a PTraceback. This check
                    // comes first, so a traceback never reaches the other case.
                    if ((state_0 & 0b1) != 0 /* is-active doHookWithTb(VirtualFrame, PythonModule, Object, Object, PTraceback) */
                                    && arguments3Value_ instanceof PTraceback) {
                        PTraceback arguments3Value__ = (PTraceback) arguments3Value_;
                        return doHookWithTb(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__);
                    }
                    // Bit 1 covers every fourth argument that PGuards.isPTraceback rejects. Both
                    // bits may be set, and then calls switch between the two cases without
                    // specializing again.
                    if ((state_0 & 0b10) != 0 /* is-active doHookWithoutTb(VirtualFrame, PythonModule, Object, Object, Object) */
                                    && !PGuards.isPTraceback(arguments3Value_)) {
                        return doHookWithoutTb(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_);
                    }
                }
                // Reached on the first call, or when the arguments fit no active case. Compiled
                // code is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    // Each case adds its own bit to the state and keeps the bits already set.
                    if (arguments3Value instanceof PTraceback) {
                        PTraceback arguments3Value_ = (PTraceback) arguments3Value;
                        state_0 = state_0 | 0b1 /* add-active doHookWithTb(VirtualFrame, PythonModule, Object, Object, PTraceback) */;
                        this.state_0_ = state_0;
                        return doHookWithTb(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_);
                    }
                    if (!PGuards.isPTraceback(arguments3Value)) {
                        state_0 = state_0 | 0b10 /* add-active doHookWithoutTb(VirtualFrame, PythonModule, Object, Object, Object) */;
                        this.state_0_ = state_0;
                        return doHookWithoutTb(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value);
                    }
                }
                // Reached when the first argument is not a PythonModule. Any other fourth argument
                // reaches one of the two cases above.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }
        }

        private static final ExceptHookNodeFactory EXCEPT_HOOK_NODE_FACTORY_INSTANCE = new ExceptHookNodeFactory();

        private ExceptHookNodeFactory() {}

        @NeverDefault
        public static SysModuleBuiltins.ExceptHookNode create(ReadArgumentNode[] arguments) {
            return new ExceptHookNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.ExceptHookNode> getInstance() {
            return EXCEPT_HOOK_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SysModuleBuiltins.ExceptHookNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.ExceptHookNode> getNodeClass() {
            return SysModuleBuiltins.ExceptHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four children are evaluated in this order on every call.
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }
    }

    /**
     * Builds the sys display hook node from two argument readers. The nodes it uses are inlined
     * and spread their state over several int fields.
     */
    @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
    static final class DisplayHookNodeFactory implements NodeFactory<SysModuleBuiltins.DisplayHookNode> {

        @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
        static final class DisplayHookNodeGen extends SysModuleBuiltins.DisplayHookNode {

            /**
             * These updaters give inlined nodes access to the state fields by name.
             */
            private static final InlineSupport.StateField STATE_0_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            private static final InlineSupport.StateField STATE_4_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
            /**
             * This inlined node needs 35 state bits: bits 1 to 28 of state_0_ plus bits 0 to 6 of
             * state_1_. Bit 0 of state_0_ is left free.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, DisplayHookNodeGen.STATE_0_DisplayHookNode_UPDATER.subUpdater(1, 28), DisplayHookNodeGen.STATE_1_DisplayHookNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class)));
            /**
             * Bits 7 to 28 of state_1_ start right after the bits the attribute setter takes, so
             * the two ranges must move together.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_UNICODE_ENCODE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DisplayHookNodeGen.STATE_1_DisplayHookNode_UPDATER.subUpdater(7, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeEncodeErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeEncodeErrorProfile__field2_", Node.class)));
            /**
             * Bits 0 to 4 of state_2_.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, DisplayHookNodeGen.STATE_2_DisplayHookNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
            /**
             * Bits 5 to 14 of state_2_ follow the attribute lookup's five bits.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_OBJ_ARGS_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, DisplayHookNodeGen.STATE_2_DisplayHookNode_UPDATER.subUpdater(5, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field11_", Node.class)));
            /**
             * Bits 29 and 30 of state_0_ sit above the attribute setter's range, which ends at bit
             * 28.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, DisplayHookNodeGen.STATE_0_DisplayHookNode_UPDATER.subUpdater(29, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
        }

        private static final DisplayHookNodeFactory DISPLAY_HOOK_NODE_FACTORY_INSTANCE = new DisplayHookNodeFactory();

        private DisplayHookNodeFactory() {}

        @NeverDefault
        public static SysModuleBuiltins.DisplayHookNode create(ReadArgumentNode[] arguments) {
            return new DisplayHookNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.DisplayHookNode> getInstance() {
            return DISPLAY_HOOK_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SysModuleBuiltins.DisplayHookNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.DisplayHookNode> getNodeClass() {
            return SysModuleBuiltins.DisplayHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }
    }
}

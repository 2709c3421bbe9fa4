package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.CtypesDlSymNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.DlCloseNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.DlOpenNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Factory holder for the dlopen, dlclose and dlsym builtin nodes. Each node keeps its
 * specialization flag and the state of its inlined helper nodes packed into one int field,
 * state_0_.
 */
@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {
    /**
     * Resolved once when the class loads and shared by every CtypesDlSymNodeGen, which creates its
     * dispatched InteropLibrary from it.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CtypesModuleBuiltins.DlOpenNode.class)
    protected static final class DlOpenNodeFactory implements NodeFactory<DlOpenNode> {

        /**
         * Stateless singleton, so one instance can serve every lookup through getInstance().
         */
        private static final DlOpenNodeFactory DL_OPEN_NODE_FACTORY_INSTANCE = new DlOpenNodeFactory();

        private DlOpenNodeFactory() {
        }

        @Override
        public Class<DlOpenNode> getNodeClass() {
            return DlOpenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each of module, name and mode, in the order
            // executeWithoutClinic takes them.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only create signature has no arguments, which matches createNode below.
            return List.of(
                            List.of());
        }

        @Override
        public DlOpenNode createNode(Object... arguments) {
            // Any argument count other than zero is rejected, because no create overload takes
            // arguments.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<DlOpenNode> getInstance() {
            return DL_OPEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DlOpenNode create() {
            return new DlOpenNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.DlOpenNode.class)
        protected static final class DlOpenNodeGen extends CtypesModuleBuiltins.DlOpenNode {

            @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child private StringBuiltins.PrefixSuffixNode prefixSuffixNode_;
            @Node.Child private TruffleString.EqualNode eqNode_;
            @Node.Child private PythonObjectFactory factory_;

            private DlOpenNodeGen() {
            }

            /**
             * Bit 0 of state_0_ marks the single specialization as active. The bits above it are
             * handed out to the inlined nodes below, and their ranges must not overlap.
             */
            private static final InlineSupport.StateField STATE_0_DlOpenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The hash node owns bits 1 to 15 of state_0_ and keeps its children in the four
             * hashNode__field fields.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                            DlOpenNodeGen.STATE_0_DlOpenNode_UPDATER.subUpdater(1, 15),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));
            /**
             * The audit node owns bits 16 and 17, right after the hash node's range. Together with
             * bit 18 for the raise node, 19 bits of the int are in use.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class,
                            DlOpenNodeGen.STATE_0_DlOpenNode_UPDATER.subUpdater(16, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            DlOpenNodeGen.STATE_0_DlOpenNode_UPDATER.subUpdater(18, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Fast path. It is taken only when bit 0 is set, the arguments have the expected types
             * and every cached child has been published. Anything else falls through to
             * re-specialization.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object module, Object name, Object mode) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && module instanceof PythonModule) {
                    PythonModule moduleCast0 = (PythonModule) module;
                    if (name instanceof TruffleString) {
                        TruffleString nameCast0 = (TruffleString) name;
                        // mode must arrive as a boxed Integer. A Long or any other number type
                        // misses this path and makes executeAndSpecialize throw.
                        if (mode instanceof Integer) {
                            int modeCast0 = (int) mode;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                            // The cached children are read once into locals and checked for null.
                            // Another thread may have set the state bit before this thread sees
                            // the child fields.
                            if (codePointLengthNode__ != null) {
                                StringBuiltins.PrefixSuffixNode prefixSuffixNode__ = this.prefixSuffixNode_;
                                if (prefixSuffixNode__ != null) {
                                    TruffleString.EqualNode eqNode__ = this.eqNode_;
                                    if (eqNode__ != null) {
                                        PythonObjectFactory factory__ = this.factory_;
                                        if (factory__ != null) {
                                            Node inliningTarget = this;
                                            return DlOpenNode.py_dl_open(frame, moduleCast0, nameCast0, modeCast0, inliningTarget, INLINED_HASH_NODE_, INLINED_AUDIT_NODE_, codePointLengthNode__, prefixSuffixNode__, eqNode__, factory__, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaving compiled code here throws away any machine code built for the old state,
                // so the next compilation sees the new children and flag.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, module, name, mode);
            }

            /**
             * Slow path. It creates and publishes the cached children and then sets bit 0. Its
             * type checks match the fast path, so any other argument types end in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object module, Object name, Object mode) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (module instanceof PythonModule) {
                    PythonModule moduleCast0 = (PythonModule) module;
                    if (name instanceof TruffleString) {
                        TruffleString nameCast0 = (TruffleString) name;
                        if (mode instanceof Integer) {
                            int modeCast0 = (int) mode;
                            inliningTarget = this;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the fully built child visible before the field that
                            // publishes it. Without it, a concurrent reader of the fast path could
                            // see a half-built node.
                            VarHandle.storeStoreFence();
                            this.codePointLengthNode_ = codePointLengthNode__;
                            StringBuiltins.PrefixSuffixNode prefixSuffixNode__ = insert(StringBuiltinsFactory.PrefixSuffixNodeGen.create());
                            Objects.requireNonNull(prefixSuffixNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.prefixSuffixNode_ = prefixSuffixNode__;
                            TruffleString.EqualNode eqNode__ = insert(TruffleString.EqualNode.create());
                            Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.eqNode_ = eqNode__;
                            PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            // The flag is set only after all four children are stored. A reader
                            // that sees bit 0 therefore also sees non-null children, apart from
                            // the ordering case the null checks cover.
                            state_0 = state_0_ = state_0 | 0b1;
                            return DlOpenNode.py_dl_open(frame, moduleCast0, nameCast0, modeCast0, inliningTarget, INLINED_HASH_NODE_, INLINED_AUDIT_NODE_, codePointLengthNode__, prefixSuffixNode__, eqNode__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached when module is not a PythonModule, name is not a TruffleString, or mode
                // is not an Integer. The null node reference means no particular child is to
                // blame.
                throw new UnsupportedSpecializationException(this, null, new Object[]{module, name, mode});
            }

        }
    }

    @GeneratedBy(CtypesModuleBuiltins.DlCloseNode.class)
    protected static final class DlCloseNodeFactory implements NodeFactory<DlCloseNode> {

        private static final DlCloseNodeFactory DL_CLOSE_NODE_FACTORY_INSTANCE = new DlCloseNodeFactory();

        private DlCloseNodeFactory() {
        }

        @Override
        public Class<DlCloseNode> getNodeClass() {
            return DlCloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the handle argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DlCloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<DlCloseNode> getInstance() {
            return DL_CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DlCloseNode create() {
            return new DlCloseNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.DlCloseNode.class)
        protected static final class DlCloseNodeGen extends CtypesModuleBuiltins.DlCloseNode {

            private DlCloseNodeGen() {
            }

            /**
             * This node has no specialization flag of its own. All 18 used bits of state_0_ belong
             * to its inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_DlCloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The handle conversion node owns bits 0 to 16, 17 bits in total, and its children
             * live in the four handleFromLongNode__field fields.
             */
            private static final CtypesNodes.HandleFromLongNode INLINED_HANDLE_FROM_LONG_NODE_ = CtypesNodesFactory.HandleFromLongNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.HandleFromLongNode.class,
                            DlCloseNodeGen.STATE_0_DlCloseNode_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field4_", Node.class)));
            /**
             * The raise node owns bit 17, directly after the handle conversion range.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            DlCloseNodeGen.STATE_0_DlCloseNode_UPDATER.subUpdater(17, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * No type dispatch happens here. The handle is passed through untouched, and the
             * inlined helpers check it and raise when needed.
             */
            @Override
            public Object execute(VirtualFrame frame, Object handle) {
                Node inliningTarget = this;
                return DlCloseNode.py_dl_close(handle, inliningTarget, INLINED_HANDLE_FROM_LONG_NODE_, INLINED_RAISE_NODE_);
            }

        }
    }

    @GeneratedBy(CtypesModuleBuiltins.CtypesDlSymNode.class)
    protected static final class CtypesDlSymNodeGen extends CtypesModuleBuiltins.CtypesDlSymNode {

        @Node.Child private CastToJavaStringNode asString_;
        @Node.Child private InteropLibrary ilib_;
        @Node.Child private PythonObjectFactory factory_;

        private CtypesDlSymNodeGen() {
        }

        /**
         * Bit 0 marks the specialization as active. Bits 1 to 8 go to the pointer handle node,
         * bits 9 to 23 to the hash node and bit 24 to the raise node, so 25 bits of the int are
         * used.
         */
        private static final InlineSupport.StateField STATE_0_CtypesDlSymNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CtypesNodes.HandleFromPointerNode INLINED_HANDLE_FROM_POINTER_NODE_ = CtypesNodesFactory.HandleFromPointerNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.HandleFromPointerNode.class,
                        CtypesDlSymNodeGen.STATE_0_CtypesDlSymNode_UPDATER.subUpdater(1, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field3_", Node.class)));
        private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                        CtypesDlSymNodeGen.STATE_0_CtypesDlSymNode_UPDATER.subUpdater(9, 15),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        CtypesDlSymNodeGen.STATE_0_CtypesDlSymNode_UPDATER.subUpdater(24, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * The parameter types are already fixed by the signature, so the only guard is the state
         * flag together with the presence of the cached children.
         */
        @Override
        protected Object execute(VirtualFrame frame, Pointer handle, Object nameStr, PythonBuiltinClassType error) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                CastToJavaStringNode asString__ = this.asString_;
                if (asString__ != null) {
                    InteropLibrary ilib__ = this.ilib_;
                    if (ilib__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget = this;
                            return CtypesModuleBuiltins.CtypesDlSymNode.ctypes_dlsym(frame, handle, nameStr, error, inliningTarget, INLINED_HANDLE_FROM_POINTER_NODE_, INLINED_HASH_NODE_, asString__, ilib__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // This is reached only before the first specialization, or when a child is not yet
            // visible to this thread. Leaving compiled code ensures the new state is compiled in.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, handle, nameStr, error);
        }

        /**
         * There is no argument check, so this path always succeeds. The cached children are
         * created and published once, and the flag is set after them.
         */
        private Object executeAndSpecialize(VirtualFrame frame, Pointer handle, Object nameStr, PythonBuiltinClassType error) {
            int state_0 = state_0_;
            Node inliningTarget;
            inliningTarget = this;
            CastToJavaStringNode asString__ = insert(CastToJavaStringNodeGen.create());
            Objects.requireNonNull(asString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asString_ = asString__;
            // A dispatched library with limit 1 caches a single receiver kind. Receivers of other
            // kinds go through the uncached library instead of growing the cache.
            InteropLibrary ilib__ = insert(INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.ilib_ = ilib__;
            PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            // Set last, after all three children are stored behind fences, so that the fast path
            // can rely on them.
            state_0 = state_0_ = state_0 | 0b1;
            return CtypesModuleBuiltins.CtypesDlSymNode.ctypes_dlsym(frame, handle, nameStr, error, inliningTarget, INLINED_HANDLE_FROM_POINTER_NODE_, INLINED_HASH_NODE_, asString__, ilib__, factory__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static CtypesDlSymNode create() {
            return new CtypesDlSymNodeGen();
        }
    }
}

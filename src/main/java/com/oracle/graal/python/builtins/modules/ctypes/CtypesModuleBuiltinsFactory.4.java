package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated node factories for the ctypes builtins that handle symbol lookup, dyld cache checks,
 * alignment and size queries.
 */
@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {
    /**
     * This is resolved once and shared by every node here that needs a dispatched InteropLibrary.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CtypesModuleBuiltins.DlSymNode.class)
    protected static final class DlSymNodeFactory implements NodeFactory<CtypesModuleBuiltins.DlSymNode> {
        /**
         * There is one stateless factory per node class. Callers get it through getInstance and
         * never construct one.
         */
        private static final DlSymNodeFactory DL_SYM_NODE_FACTORY_INSTANCE = new DlSymNodeFactory();

        private DlSymNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.DlSymNode> getNodeClass() {
            return CtypesModuleBuiltins.DlSymNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two entries match the two values passed to execute after the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
            ));
        }

        @Override
        public CtypesModuleBuiltins.DlSymNode createNode(Object... arguments) {
            // These nodes take no constructor arguments. Any non-empty argument array is rejected,
            // not ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.DlSymNode> getInstance() {
            return DL_SYM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.DlSymNode create() {
            return new DlSymNodeGen();
        }

        /**
         * The specialized DlSymNode has one cached child, created on the first call. Bit 0 of
         * state_0_ is set only once that child is in place.
         */
        @GeneratedBy(CtypesModuleBuiltins.DlSymNode.class)
        protected static final class DlSymNodeGen extends CtypesModuleBuiltins.DlSymNode {
            private static final InlineSupport.StateField STATE_0_DlSymNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ is this node's activation bit. The inlined pointer conversion owns
             * bits 1 to 9 and the audit node owns bits 10 and 11. Any change to a width must keep
             * these ranges from overlapping.
             */
            private static final PointerNodes.PointerFromLongNode INLINED_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, DlSymNodeGen.STATE_0_DlSymNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointerFromLongNode__field1_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, DlSymNodeGen.STATE_0_DlSymNode_UPDATER.subUpdater(10, 2)));

            /**
             * Compiled code treats this value as a constant. Every write to it happens only after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pointerFromLongNode__field1_;
            @Node.Child
            private CtypesModuleBuiltins.CtypesDlSymNode dlSymNode_;

            private DlSymNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The state is read once into a local, so the checks below all test the same
                // snapshot.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active dlSymNode(CtypesDlSymNode) */) {
                    CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = this.dlSymNode_;
                    // This guards the case where bit 0 is visible but the child is not yet. Such a
                    // call drops to executeAndSpecialize instead of passing null to py_dl_sym.
                    if (dlSymNode__ != null) {
                        Node inliningTarget__ = this;
                        return CtypesModuleBuiltins.DlSymNode.py_dl_sym(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_POINTER_FROM_LONG_NODE_, INLINED_AUDIT_NODE_, dlSymNode__);
                    }
                }
                // The slow path writes compilation-final fields, so compiled code must be
                // discarded before they change. Otherwise it would keep acting on the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node into this tree before its first execution, so it has
                // a parent when it runs.
                CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = this.insert((CtypesDlSymNodeGen.create()));
                // The fast path reads null as "not yet set up". A cache that came back null would
                // therefore respecialize on every call.
                Objects.requireNonNull(dlSymNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new child's own fields visible before any other thread can
                // see the dlSymNode_ reference. The fast path reads that field without a lock.
                VarHandle.storeStoreFence();
                this.dlSymNode_ = dlSymNode__;
                state_0 = state_0 | 0b1 /* add-active dlSymNode(CtypesDlSymNode) */;
                // The activation bit is published only after dlSymNode_ is stored. A thread may
                // still see the bit before the field, so the fast path also checks the field for
                // null.
                state_0_ = state_0;
                return CtypesModuleBuiltins.DlSymNode.py_dl_sym(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_POINTER_FROM_LONG_NODE_, INLINED_AUDIT_NODE_, dlSymNode__);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.DyldSharedCacheContainsPath.class)
    protected static final class DyldSharedCacheContainsPathFactory implements NodeFactory<CtypesModuleBuiltins.DyldSharedCacheContainsPath> {
        private static final DyldSharedCacheContainsPathFactory DYLD_SHARED_CACHE_CONTAINS_PATH_FACTORY_INSTANCE = new DyldSharedCacheContainsPathFactory();

        private DyldSharedCacheContainsPathFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.DyldSharedCacheContainsPath> getNodeClass() {
            return CtypesModuleBuiltins.DyldSharedCacheContainsPath.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
            ));
        }

        @Override
        public CtypesModuleBuiltins.DyldSharedCacheContainsPath createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.DyldSharedCacheContainsPath> getInstance() {
            return DYLD_SHARED_CACHE_CONTAINS_PATH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.DyldSharedCacheContainsPath create() {
            return new DyldSharedCacheContainsPathNodeGen();
        }

        /**
         * The specialized DyldSharedCacheContainsPath keeps three cached children. All three are
         * created together on the first call with a module and PBytes.
         */
        @GeneratedBy(CtypesModuleBuiltins.DyldSharedCacheContainsPath.class)
        protected static final class DyldSharedCacheContainsPathNodeGen extends CtypesModuleBuiltins.DyldSharedCacheContainsPath {
            private static final InlineSupport.StateField STATE_0_DyldSharedCacheContainsPath_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 marks doBytes as active, and the lazy raise node owns only bit 1.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, DyldSharedCacheContainsPathNodeGen.STATE_0_DyldSharedCacheContainsPath_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            private BytesNodes.ToBytesNode toBytesNode_;
            @Node.Child
            private InteropLibrary ilib_;
            @Node.Child
            private InteropLibrary resultLib_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private DyldSharedCacheContainsPathNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The bit only records that doBytes was set up once. The argument types are still
                // checked on each call, and any other types fall through to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active doBytes(PythonModule, PBytes, Node, ToBytesNode, InteropLibrary, InteropLibrary, Lazy) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof PBytes) {
                        PBytes arg1Value_ = (PBytes) arg1Value;
                        BytesNodes.ToBytesNode toBytesNode__ = this.toBytesNode_;
                        if (toBytesNode__ != null) {
                            InteropLibrary ilib__ = this.ilib_;
                            if (ilib__ != null) {
                                InteropLibrary resultLib__ = this.resultLib_;
                                if (resultLib__ != null) {
                                    Node inliningTarget__ = this;
                                    return CtypesModuleBuiltins.DyldSharedCacheContainsPath.doBytes(arg0Value_, arg1Value_, inliningTarget__, toBytesNode__, ilib__, resultLib__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof PBytes) {
                        PBytes arg1Value_ = (PBytes) arg1Value;
                        inliningTarget__ = this;
                        BytesNodes.ToBytesNode toBytesNode__ = this.insert((BytesNodes.ToBytesNode.create()));
                        Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toBytesNode_ = toBytesNode__;
                        // Each library is dispatched with a limit of 1, so it caches a single
                        // receiver class. ilib_ and resultLib_ are kept apart so each can cache a
                        // different class.
                        InteropLibrary ilib__ = this.insert((INTEROP_LIBRARY_.createDispatched(1)));
                        Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.ilib_ = ilib__;
                        InteropLibrary resultLib__ = this.insert((INTEROP_LIBRARY_.createDispatched(1)));
                        Objects.requireNonNull(resultLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.resultLib_ = resultLib__;
                        state_0 = state_0 | 0b1 /* add-active doBytes(PythonModule, PBytes, Node, ToBytesNode, InteropLibrary, InteropLibrary, Lazy) */;
                        state_0_ = state_0;
                        return CtypesModuleBuiltins.DyldSharedCacheContainsPath.doBytes(arg0Value_, arg1Value_, inliningTarget__, toBytesNode__, ilib__, resultLib__, INLINED_RAISE_NODE_);
                    }
                }
                // Only a module paired with a PBytes path is handled. There is no fallback, so any
                // other pair fails here instead of raising a Python error.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.AlignmentNode.class)
    protected static final class AlignmentNodeFactory implements NodeFactory<CtypesModuleBuiltins.AlignmentNode> {
        private static final AlignmentNodeFactory ALIGNMENT_NODE_FACTORY_INSTANCE = new AlignmentNodeFactory();

        private AlignmentNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.AlignmentNode> getNodeClass() {
            return CtypesModuleBuiltins.AlignmentNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is a single argument, which is the object or type whose alignment is queried.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
            ));
        }

        @Override
        public CtypesModuleBuiltins.AlignmentNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.AlignmentNode> getInstance() {
            return ALIGNMENT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.AlignmentNode create() {
            return new AlignmentNodeGen();
        }

        /**
         * AlignmentNode has no cached children of its own. Its inlined nodes store their
         * references in the field pairs below.
         */
        @GeneratedBy(CtypesModuleBuiltins.AlignmentNode.class)
        protected static final class AlignmentNodeGen extends CtypesModuleBuiltins.AlignmentNode {
            private static final InlineSupport.StateField STATE_0_AlignmentNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * There is no activation bit here, so the inlined nodes start at bit 0. Together they
             * use bits 0 to 5, 6 to 23 and 24, which is 25 of the 32 bits of state_0_.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, AlignmentNodeGen.STATE_0_AlignmentNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, AlignmentNodeGen.STATE_0_AlignmentNode_UPDATER.subUpdater(6, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, AlignmentNodeGen.STATE_0_AlignmentNode_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private AlignmentNodeGen() {
            }

            /**
             * There is a single specialization and no own state bit. The inlined nodes keep their
             * state in state_0_ and specialize themselves inside align_func.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return CtypesModuleBuiltins.AlignmentNode.align_func(arg0Value, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.SizeOfNode.class)
    protected static final class SizeOfNodeFactory implements NodeFactory<CtypesModuleBuiltins.SizeOfNode> {
        private static final SizeOfNodeFactory SIZE_OF_NODE_FACTORY_INSTANCE = new SizeOfNodeFactory();

        private SizeOfNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.SizeOfNode> getNodeClass() {
            return CtypesModuleBuiltins.SizeOfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
            ));
        }

        @Override
        public CtypesModuleBuiltins.SizeOfNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.SizeOfNode> getInstance() {
            return SIZE_OF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.SizeOfNode create() {
            return new SizeOfNodeGen();
        }

        /**
         * SizeOfNode has the same layout as AlignmentNode, with a type check inlined in place of
         * the object-dictionary lookup.
         */
        @GeneratedBy(CtypesModuleBuiltins.SizeOfNode.class)
        protected static final class SizeOfNodeGen extends CtypesModuleBuiltins.SizeOfNode {
            private static final InlineSupport.StateField STATE_0_SizeOfNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined nodes take bits 0 to 17, 18 to 23 and 24 of state_0_. Widening one of
             * them past bit 31 would not fit in the int.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, SizeOfNodeGen.STATE_0_SizeOfNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, SizeOfNodeGen.STATE_0_SizeOfNode_UPDATER.subUpdater(18, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SizeOfNodeGen.STATE_0_SizeOfNode_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeCheck__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeCheck__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private SizeOfNodeGen() {
            }

            /**
             * The call always goes straight to doit. Type checks and errors for arguments that are
             * not ctypes types or instances happen in the inlined nodes and the raise node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return CtypesModuleBuiltins.SizeOfNode.doit(arg0Value, inliningTarget__, INLINED_PY_TYPE_CHECK_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_RAISE_NODE_);
            }
        }
    }

}

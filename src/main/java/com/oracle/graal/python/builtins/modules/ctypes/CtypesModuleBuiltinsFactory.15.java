package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {
    @GeneratedBy(CtypesModuleBuiltins.MemsetNode.class)
    protected static final class MemsetNodeGen {

        @NeverDefault
        public static CtypesModuleBuiltins.MemsetNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 10) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesModuleBuiltins.MemsetNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesModuleBuiltins.MemsetNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> writeLongNode__field1_;
            private final InlineSupport.ReferenceField<Node> writeByteNode__field1_;
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory_;
            private final PointerNodes.WriteLongNode writeLongNode_;
            private final PointerNodes.WriteByteNode writeByteNode_;

            @Override
            Object execute(Node inliningTarget__, Object pointer, Object size, Object value) {
                int state_0 = state_0_.get(inliningTarget__);
                // The fast path only runs when bit 0 is set and the arguments have the exact boxed
                // types: a Pointer, an Integer size and a Long value. An Integer value or a Long
                // size falls through to specialization and then throws.
                if ((state_0 & 0b1) != 0 /* only-active memset(Pointer, int, long, PointerNodes.WriteLongNode, PointerNodes.WriteByteNode, PythonObjectFactory) */ && pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        if (value instanceof Long) {
                            long valueLong__ = (long) value;
                            PythonObjectFactory factoryNodeFactoryBase0__ = factory_.get(inliningTarget__);
                            if (factoryNodeFactoryBase0__ != null) {
                                // Checks that the parent node passed in is the one whose fields
                                // this inlined instance was built to access.
                                assert InlineSupport.validate(inliningTarget__, this.state_0_, this.writeLongNode__field1_, this.state_0_, this.writeByteNode__field1_);
                                return memset(inliningTarget__, ptrPointer__, sizeInt__, valueLong__, writeLongNode_, writeByteNode_, factoryNodeFactoryBase0__);
                            }
                        }
                    }
                }
                // Any miss on the fast path discards compiled code before the state changes, so
                // compiled code never runs against stale specialization bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget__, pointer, size, value);
            }

            /**
             * This is the only place state bits and caches are written. It is reached only from
             * the interpreter, after invalidation.
             */
            private Object executeAndSpecialize(Node inliningTarget__, Object pointer, Object size, Object value) {
                int state_0 = state_0_.get(inliningTarget__);
                if (pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        if (value instanceof Long) {
                            long valueLong__ = (long) value;
                            // The factory is adopted by the inlining target, not by this node. The
                            // inlined instance is unadoptable and is never part of the tree
                            // itself.
                            PythonObjectFactory factoryNodeFactoryBase0__ = (inliningTarget__.insert((PythonObjectFactory.create())));
                            // A null cache would look the same as "not yet initialized" to the
                            // fast-path null check, so the specialization would re-run on every
                            // call.
                            java.util.Objects.requireNonNull(factoryNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the factory's construction visible before the
                            // reference is published. A thread that reads a non-null factory_ on
                            // the fast path must not see a partly built node.
                            VarHandle.storeStoreFence();
                            // The cache is stored before the active bit is set. A reader that sees
                            // bit 0 then also finds the factory, and the null check on the fast
                            // path covers the window in between.
                            this.factory_.set(inliningTarget__, factoryNodeFactoryBase0__);
                            state_0 = state_0 | 0b1 /* add-active memset(Pointer, int, long, PointerNodes.WriteLongNode, PointerNodes.WriteByteNode, PythonObjectFactory) */;
                            this.state_0_.set(inliningTarget__, state_0);
                            assert InlineSupport.validate(inliningTarget__, this.state_0_, this.writeLongNode__field1_, this.state_0_, this.writeByteNode__field1_);
                            return memset(inliningTarget__, ptrPointer__, sizeInt__, valueLong__, writeLongNode_, writeByteNode_, factoryNodeFactoryBase0__);
                        }
                    }
                }
                // Reached when the pointer is not a Pointer, the size is not an Integer or the
                // value is not a Long. There is no generic fallback.
                throw MemsetNodeGen.newUnsupportedSpecializationException4(this, inliningTarget__, pointer, size, value);
            }

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesModuleBuiltins.MemsetNode.class);
                // The 10 state bits live in the parent node: bit 0 marks the memset specialization
                // active, bits 1-5 belong to the inlined WriteLongNode and bits 6-9 to the inlined
                // WriteByteNode. Those widths must add up to the 10 bits declared on inline(), or
                // the sub-nodes would overwrite each other's state.
                this.state_0_ = target.getState(0, 10);
                this.writeLongNode__field1_ = target.getReference(1, Node.class);
                this.writeByteNode__field1_ = target.getReference(2, Node.class);
                this.factory_ = target.getReference(3, PythonObjectFactory.class);
                // subUpdater(1, 5) gives the write-long node bits 1 through 5, directly above this
                // node's own active bit 0.
                this.writeLongNode_ = PointerNodesFactory.WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class, state_0_.subUpdater(1, 5), writeLongNode__field1_));
                // subUpdater(6, 4) starts at bit 6, right after the write-long range ends at bit
                // 5, so the two sub-nodes never share a bit.
                this.writeByteNode_ = PointerNodesFactory.WriteByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteByteNode.class, state_0_.subUpdater(6, 4), writeByteNode__field1_));
            }

        }

        @GeneratedBy(CtypesModuleBuiltins.MemsetNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.MemsetNode implements UnadoptableNode {

            /**
             * Behind a boundary so the compiler never inlines this slow, uncached path into
             * compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Node inliningTarget__, Object pointer, Object size, Object value) {
                if (pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        if (value instanceof Long) {
                            long valueLong__ = (long) value;
                            return memset(inliningTarget__, ptrPointer__, sizeInt__, valueLong__, PointerNodesFactory.WriteLongNodeGen.getUncached(), PointerNodesFactory.WriteByteNodeGen.getUncached(), PythonObjectFactory.getUncached());
                        }
                    }
                }
                throw MemsetNodeGen.newUnsupportedSpecializationException4(this, inliningTarget__, pointer, size, value);
            }

        }

        /**
         * Kept behind a boundary so building the exception and its argument array stays out of
         * compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object inliningTarget, Object pointer, Object size, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, pointer, size, value);
        }

        private static final MemsetNodeGen.Uncached UNCACHED = new MemsetNodeGen.Uncached();

        @NeverDefault
        public static CtypesModuleBuiltins.MemsetNode getUncached() {
            return UNCACHED;
        }

    }
    @GeneratedBy(CtypesModuleBuiltins.StringAtFunctionNode.class)
    protected static final class StringAtFunctionNodeGen extends CtypesModuleBuiltins.StringAtFunctionNode {

        private static final InlineSupport.StateField STATE_0_StringAtFunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The single state int is split three ways: bit 0 is string_at active, bits 1-7 belong to
         * ReadBytesNode, bits 8-13 to StrLenNode and bits 14-15 to AuditNode. Moving one range
         * means shifting the ones after it.
         */
        private static final PointerNodes.ReadBytesNode INLINED_READ_ = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, STATE_0_StringAtFunctionNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field2_", Node.class)));
        private static final PointerNodes.StrLenNode INLINED_STR_LEN_NODE_ = PointerNodesFactory.StrLenNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.StrLenNode.class, STATE_0_StringAtFunctionNode_UPDATER.subUpdater(8, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strLenNode__field2_", Node.class)));
        private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_StringAtFunctionNode_UPDATER.subUpdater(14, 2)));

        /**
         * CompilationFinal lets compiled code treat the state as a constant. That is only sound
         * because every write to it happens after transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Stays null until the first specialization. The fast path treats null as "not yet
         * specialized" even when bit 0 is set.
         */
        @Node.Child private PythonObjectFactory factory_;
        /**
         * These reference slots are read and written through the static inlined sub-nodes above,
         * by field name. Renaming a field breaks the lookup when the class initializes.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node read__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node read__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node strLenNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node strLenNode__field2_;

        private StringAtFunctionNodeGen() {
        }

        @Override
        Object execute(Object pointer, Object size) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* only-active string_at(Pointer, int, Node, PythonObjectFactory, PointerNodes.ReadBytesNode, PointerNodes.StrLenNode, SysModuleBuiltins.AuditNode) */ && pointer instanceof Pointer) {
                Pointer ptrPointer__ = (Pointer) pointer;
                if (size instanceof Integer) {
                    int sizeInt__ = (int) size;
                    PythonObjectFactory factoryNodeFactoryBase0__ = factory_;
                    if (factoryNodeFactoryBase0__ != null) {
                        // This node is itself the inlining target for its static inlined children,
                        // so it is passed as the node that owns their state.
                        Node inliningTarget__ = this;
                        return string_at(ptrPointer__, sizeInt__, inliningTarget__, factoryNodeFactoryBase0__, INLINED_READ_, INLINED_STR_LEN_NODE_, INLINED_AUDIT_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(pointer, size);
        }

        private Object executeAndSpecialize(Object pointer, Object size) {
            int state_0 = state_0_;
            // Stays null on paths that throw. It is only assigned once both argument types have
            // matched.
            Node inliningTarget__ = null;
            if (pointer instanceof Pointer) {
                Pointer ptrPointer__ = (Pointer) pointer;
                if (size instanceof Integer) {
                    int sizeInt__ = (int) size;
                    inliningTarget__ = this;
                    // insert adopts the factory as a child of this node, so it gets the correct
                    // parent and root.
                    PythonObjectFactory factoryNodeFactoryBase0__ = (this.insert((PythonObjectFactory.create())));
                    java.util.Objects.requireNonNull(factoryNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryNodeFactoryBase0__;
                    state_0 = state_0 | 0b1 /* add-active string_at(Pointer, int, Node, PythonObjectFactory, PointerNodes.ReadBytesNode, PointerNodes.StrLenNode, SysModuleBuiltins.AuditNode) */;
                    state_0_ = state_0;
                    return string_at(ptrPointer__, sizeInt__, inliningTarget__, factoryNodeFactoryBase0__, INLINED_READ_, INLINED_STR_LEN_NODE_, INLINED_AUDIT_NODE_);
                }
            }
            // Reached when the pointer is not a Pointer or the size is not an Integer.
            throw new UnsupportedSpecializationException(this, null, pointer, size);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object pointer, Object size) {
            return new UnsupportedSpecializationException(thisNode_, null, pointer, size);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.StringAtFunctionNode create() {
            return new StringAtFunctionNodeGen();
        }

        @NeverDefault
        public static CtypesModuleBuiltins.StringAtFunctionNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CtypesModuleBuiltins.StringAtFunctionNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.StringAtFunctionNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Object pointer, Object size) {
                if (pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        // Passes this unadoptable instance as the inlining target. The uncached
                        // audit, read and length nodes keep no per-node state in it.
                        return string_at(ptrPointer__, sizeInt__, this, PythonObjectFactory.getUncached(), PointerNodesFactory.ReadBytesNodeGen.getUncached(), PointerNodesFactory.StrLenNodeGen.getUncached(), SysModuleBuiltinsFactory.AuditNodeGen.getUncached());
                    }
                }
                throw StringAtFunctionNodeGen.newUnsupportedSpecializationException2(this, pointer, size);
            }

        }

        private static final StringAtFunctionNodeGen.Uncached UNCACHED = new StringAtFunctionNodeGen.Uncached();

    }
    @GeneratedBy(CtypesModuleBuiltins.WStringAtFunctionNode.class)
    protected static final class WStringAtFunctionNodeGen extends CtypesModuleBuiltins.WStringAtFunctionNode {

        private static final InlineSupport.StateField STATE_0_WStringAtFunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The layout here differs from string_at: bit 0 is wstring_at active, bits 1-2 belong to
         * AuditNode, bits 3-9 to ReadBytesNode and bits 10-15 to WCsLenNode.
         */
        private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_WStringAtFunctionNode_UPDATER.subUpdater(1, 2)));
        private static final PointerNodes.ReadBytesNode INLINED_READ_ = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, STATE_0_WStringAtFunctionNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field2_", Node.class)));
        private static final PointerNodes.WCsLenNode INLINED_W_CS_LEN_NODE_ = PointerNodesFactory.WCsLenNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WCsLenNode.class, STATE_0_WStringAtFunctionNode_UPDATER.subUpdater(10, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wCsLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wCsLenNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node read__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node read__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node wCsLenNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node wCsLenNode__field2_;
        @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode_;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode_;

        private WStringAtFunctionNodeGen() {
        }

        @Override
        Object execute(Object pointer, Object size) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* only-active wstring_at(Pointer, int, Node, PythonObjectFactory, SysModuleBuiltins.AuditNode, PointerNodes.ReadBytesNode, PointerNodes.WCsLenNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */ && pointer instanceof Pointer) {
                Pointer ptrPointer__ = (Pointer) pointer;
                if (size instanceof Integer) {
                    int sizeInt__ = (int) size;
                    // The fast path needs all three cached nodes to be non-null. They are
                    // published one by one during specialization, so a partly initialized node
                    // falls back to the slow path.
                    PythonObjectFactory factoryNodeFactoryBase0__ = factory_;
                    if (factoryNodeFactoryBase0__ != null) {
                        TruffleString.FromByteArrayNode fromByteArrayNodeNodeFactoryBase0__ = fromByteArrayNode_;
                        if (fromByteArrayNodeNodeFactoryBase0__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNodeNodeFactoryBase0__ = switchEncodingNode_;
                            if (switchEncodingNodeNodeFactoryBase0__ != null) {
                                Node inliningTarget__ = this;
                                return wstring_at(ptrPointer__, sizeInt__, inliningTarget__, factoryNodeFactoryBase0__, INLINED_AUDIT_NODE_, INLINED_READ_, INLINED_W_CS_LEN_NODE_, fromByteArrayNodeNodeFactoryBase0__, switchEncodingNodeNodeFactoryBase0__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(pointer, size);
        }

        private TruffleString executeAndSpecialize(Object pointer, Object size) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (pointer instanceof Pointer) {
                Pointer ptrPointer__ = (Pointer) pointer;
                if (size instanceof Integer) {
                    int sizeInt__ = (int) size;
                    inliningTarget__ = this;
                    PythonObjectFactory factoryNodeFactoryBase0__ = (this.insert((PythonObjectFactory.create())));
                    java.util.Objects.requireNonNull(factoryNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryNodeFactoryBase0__;
                    // Each cached child is fenced and stored before the active bit is set at the
                    // end. The order of these three stores does not matter, but all of them must
                    // come before the bit.
                    TruffleString.FromByteArrayNode fromByteArrayNodeNodeFactoryBase0__ = (this.insert((TruffleString.FromByteArrayNode.create())));
                    java.util.Objects.requireNonNull(fromByteArrayNodeNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    fromByteArrayNode_ = fromByteArrayNodeNodeFactoryBase0__;
                    TruffleString.SwitchEncodingNode switchEncodingNodeNodeFactoryBase0__ = (this.insert((TruffleString.SwitchEncodingNode.create())));
                    java.util.Objects.requireNonNull(switchEncodingNodeNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    switchEncodingNode_ = switchEncodingNodeNodeFactoryBase0__;
                    state_0 = state_0 | 0b1 /* add-active wstring_at(Pointer, int, Node, PythonObjectFactory, SysModuleBuiltins.AuditNode, PointerNodes.ReadBytesNode, PointerNodes.WCsLenNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */;
                    state_0_ = state_0;
                    return wstring_at(ptrPointer__, sizeInt__, inliningTarget__, factoryNodeFactoryBase0__, INLINED_AUDIT_NODE_, INLINED_READ_, INLINED_W_CS_LEN_NODE_, fromByteArrayNodeNodeFactoryBase0__, switchEncodingNodeNodeFactoryBase0__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, pointer, size);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object pointer, Object size) {
            return new UnsupportedSpecializationException(thisNode_, null, pointer, size);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.WStringAtFunctionNode create() {
            return new WStringAtFunctionNodeGen();
        }

        @NeverDefault
        public static CtypesModuleBuiltins.WStringAtFunctionNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CtypesModuleBuiltins.WStringAtFunctionNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.WStringAtFunctionNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Object pointer, Object size) {
                if (pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        // Every helper node is the uncached variant, including the TruffleString
                        // conversion nodes. This path keeps no cache between calls.
                        return wstring_at(ptrPointer__, sizeInt__, this, PythonObjectFactory.getUncached(), SysModuleBuiltinsFactory.AuditNodeGen.getUncached(), PointerNodesFactory.ReadBytesNodeGen.getUncached(), PointerNodesFactory.WCsLenNodeGen.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
                    }
                }
                throw WStringAtFunctionNodeGen.newUnsupportedSpecializationException2(this, pointer, size);
            }

        }

        private static final WStringAtFunctionNodeGen.Uncached UNCACHED = new WStringAtFunctionNodeGen.Uncached();

    }
}

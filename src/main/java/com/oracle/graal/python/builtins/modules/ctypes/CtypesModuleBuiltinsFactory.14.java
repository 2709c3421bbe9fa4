package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    @GeneratedBy(CtypesModuleBuiltins.CastFunctionNode.class)
    protected static final class CastFunctionNodeGen extends CtypesModuleBuiltins.CastFunctionNode {

        /**
         * Cached state is split over two int fields because the inlined nodes need more bits than
         * one int holds. In state_0_, bit 0 is the cast specialization, bits 1-6 go to set-item,
         * 7-24 to the type check, 25-26 to the pointer-type check, 27-28 to object reads and 29-31
         * to pointer writes. The pointer-type check also takes bits 0-17 of state_1_. Changing any
         * sub-updater range shifts or overlaps its neighbours.
         */
        private static final InlineSupport.StateField STATE_0_CastFunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_CastFunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class)));
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(7, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
        /**
         * This node gets two state slices: 2 bits from state_0_ and 18 bits from state_1_. Those
         * are its first two required fields, so its reference fields start at field2.
         */
        private static final CtypesModuleBuiltins.CastCheckPtrTypeNode INLINED_CAST_CHECK_PTR_TYPE_NODE_ = CastCheckPtrTypeNodeGen.inline(InlineSupport.InlineTarget.create(CtypesModuleBuiltins.CastCheckPtrTypeNode.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(25, 2), STATE_1_CastFunctionNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castCheckPtrTypeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castCheckPtrTypeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castCheckPtrTypeNode__field4_", Node.class)));
        private static final PointerNodes.ReadPythonObject INLINED_READ_PYTHON_OBJECT_ = PointerNodesFactory.ReadPythonObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPythonObject.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(27, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPythonObject__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(29, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointerNode__field1_", Node.class)));
        private static final CastFunctionNodeGen.Uncached UNCACHED = new CastFunctionNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field2_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field3_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field4_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field5_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node pyTypeCheck__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node pyTypeCheck__field2_;

        @Node.Child
        private PythonObjectFactory factory_;

        @Node.Child
        private CallNode callNode_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castCheckPtrTypeNode__field2_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castCheckPtrTypeNode__field3_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castCheckPtrTypeNode__field4_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readPythonObject__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node writePointerNode__field1_;

        private CastFunctionNodeGen() {
        }

        @Override
        Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // bit 0 marks the cast specialization as active
            if ((state_0 & 0b1) != 0 && arg0Value instanceof Pointer) {
                Pointer arg0Value_ = (Pointer) arg0Value;
                if (arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            CallNode callNode__ = this.callNode_;
                            if (callNode__ != null) {
                                // Inlined nodes keep their state and children in this node's
                                // fields, so this node is the target passed to them.
                                Node inliningTarget__ = this;
                                return cast(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_SET_ITEM_, INLINED_PY_TYPE_CHECK_, factory__, callNode__, INLINED_CAST_CHECK_PTR_TYPE_NODE_, INLINED_READ_PYTHON_OBJECT_, INLINED_WRITE_POINTER_NODE_);
                            }
                        }
                    }
                }
            }
            // Specialization changes the cached state, which compiled code treats as final.
            // Compiled code is invalidated before the state is rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof Pointer) {
                Pointer arg0Value_ = (Pointer) arg0Value;
                if (arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        inliningTarget__ = this;
                        PythonObjectFactory factory__;
                        factory__ = this.insert((PythonObjectFactory.create()));
                        // The fast path reads null as "not yet initialized". A null from the
                        // initializer would send every call back here, so it is rejected at once.
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted node fully visible before the field is
                        // published. A thread that sees a non-null factory_ on the fast path must
                        // never see a half-built node.
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        CallNode callNode__;
                        callNode__ = this.insert((CallNode.create()));
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        // The state bit is set only after both cached fields are stored. Code that
                        // sees bit 0 set can expect the caches filled, and the fast path
                        // null-checks them too.
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return cast(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_SET_ITEM_, INLINED_PY_TYPE_CHECK_, factory__, callNode__, INLINED_CAST_CHECK_PTR_TYPE_NODE_, INLINED_READ_PYTHON_OBJECT_, INLINED_WRITE_POINTER_NODE_);
                    }
                }
            }
            // Only three Pointer arguments are supported. Any other type combination fails here
            // without changing the state.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Building the exception sits behind a boundary, which keeps its allocation out of
         * compiled code in the uncached path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.CastFunctionNode create() {
            return new CastFunctionNodeGen();
        }

        @NeverDefault
        public static CtypesModuleBuiltins.CastFunctionNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CtypesModuleBuiltins.CastFunctionNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.CastFunctionNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                if (arg0Value instanceof Pointer) {
                    Pointer arg0Value_ = (Pointer) arg0Value;
                    if (arg1Value instanceof Pointer) {
                        Pointer arg1Value_ = (Pointer) arg1Value;
                        if (arg2Value instanceof Pointer) {
                            Pointer arg2Value_ = (Pointer) arg2Value;
                            return cast(arg0Value_, arg1Value_, arg2Value_, this, HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), CtypesNodesFactory.PyTypeCheckNodeGen.getUncached(), PythonObjectFactory.getUncached(), CallNode.getUncached(), CastCheckPtrTypeNodeGen.getUncached(), PointerNodesFactory.ReadPythonObjectNodeGen.getUncached(), PointerNodesFactory.WritePointerNodeGen.getUncached());
                        }
                    }
                }
                throw CastFunctionNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.MemmoveNode.class)
    protected static final class MemmoveNodeGen {

        private static final MemmoveNodeGen.Uncached UNCACHED = new MemmoveNodeGen.Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.MemmoveNode getUncached() {
            return UNCACHED;
        }

        /**
         * A host inlining this node must give 5 state bits and two Node reference fields. They are
         * read back by index in the constructor: state at 0, then references at 1 and 2.
         */
        @NeverDefault
        public static CtypesModuleBuiltins.MemmoveNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new MemmoveNodeGen.Inlined(target);
        }

        @GeneratedBy(CtypesModuleBuiltins.MemmoveNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesModuleBuiltins.MemmoveNode implements UnadoptableNode {

            /**
             * These are accessors into the host node's fields, not storage. One Inlined instance
             * may serve many host nodes, so every read and write goes through the node passed as
             * arg0Value.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> memcpyNode__field1_;
            /**
             * The factory's slot is declared as a Node reference field, but it is read and written
             * here as a PythonObjectFactory.
             */
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory_;
            private final PointerNodes.MemcpyNode memcpyNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesModuleBuiltins.MemmoveNode.class);
                this.state_0_ = target.getState(0, 5);
                this.memcpyNode__field1_ = target.getReference(1, Node.class);
                this.factory_ = target.getReference(2, PythonObjectFactory.class);
                // bits 1..4 of the state belong to the inlined memcpy node
                this.memcpyNode_ = PointerNodesFactory.MemcpyNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.MemcpyNode.class, state_0_.subUpdater(1, 4), memcpyNode__field1_));
            }

            @Override
            Object execute(Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // arg0Value is the host node that owns this node's state and children. It is never
                // one of the memmove operands.
                int state_0 = this.state_0_.get(arg0Value);
                // Bit 0 marks the memmove specialization. The rest of the 5 bits belong to the
                // memcpy node.
                if ((state_0 & 0b1) != 0 && arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        // The length must arrive boxed as a Long. An Integer or other numeric box
                        // does not match and ends in an unsupported-specialization exception.
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (long) arg3Value;
                            PythonObjectFactory factory__ = this.factory_.get(arg0Value);
                            if (factory__ != null) {
                                // Checks in assertion runs that the host node really carries the
                                // fields this instance was created for.
                                assert InlineSupport.validate(arg0Value, state_0_, memcpyNode__field1_);
                                return memmove(arg0Value, arg1Value_, arg2Value_, arg3Value_, this.memcpyNode_, factory__);
                            }
                        }
                    }
                }
                // Specialization rewrites cached state in the host node, so compiled code is
                // invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (long) arg3Value;
                            PythonObjectFactory factory__;
                            // The factory is inserted under the host node, because this inlined
                            // instance cannot adopt children.
                            factory__ = arg0Value.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Same ordering as in the cast node. The factory is published before
                            // bit 0 is set, and the fence keeps the node construction ahead of the
                            // store.
                            VarHandle.storeStoreFence();
                            this.factory_.set(arg0Value, factory__);
                            state_0 = state_0 | 0b1;
                            this.state_0_.set(arg0Value, state_0);
                            assert InlineSupport.validate(arg0Value, state_0_, memcpyNode__field1_);
                            return memmove(arg0Value, arg1Value_, arg2Value_, arg3Value_, this.memcpyNode_, factory__);
                        }
                    }
                }
                // Reached only when the argument types do not match. The state is left unchanged.
                throw MemmoveNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

        @GeneratedBy(CtypesModuleBuiltins.MemmoveNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.MemmoveNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (long) arg3Value;
                            // The uncached form passes the caller's node through as the inlining
                            // target, along with uncached memcpy and factory nodes.
                            return memmove(arg0Value, arg1Value_, arg2Value_, arg3Value_, PointerNodesFactory.MemcpyNodeGen.getUncached(), PythonObjectFactory.getUncached());
                        }
                    }
                }
                throw MemmoveNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }
}

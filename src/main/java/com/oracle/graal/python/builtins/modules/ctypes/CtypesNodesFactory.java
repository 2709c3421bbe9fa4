/*
 * Supplies the concrete node objects for the ctypes operations declared in CtypesNodes. Each node
 * has an inlined form that keeps all of its state in bit fields and reference slots of a host
 * node, and some also have one shared uncached form. Every execute method collects the helper
 * nodes it needs and passes them to a static method of CtypesNodes, which does the real work.
 * Inlined nodes nest and share state: HandleFromLongNode embeds HandleFromPointerNode,
 * PyCDataFromBaseObjNode embeds CreateCDataObjectNode and PyCDataMallocBufferNode, and each child
 * reads and writes only its own slice of the parent's state field. Nodes with cached children
 * create and store them on their first call, then set a state bit so that later calls take the
 * fast path.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.CreateCDataObjectNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.PyCDataMallocBufferNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.GetPointerValueAsObjectNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.MemcpyNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.PointerFromLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.AllocateNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.FreeNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteByteNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteIntNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteLongNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteObjectNewRefNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WritePointerNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.AllocateNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadPointerNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.WriteByteNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.WriteIntNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.WriteLongNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.WriteObjectNewRefNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.WritePointerNodeGen;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString.GetInternalByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one static nested holder per node class of CtypesNodes. Callers reach every node instance
 * only through the inline or getUncached factory methods of these holders.
 */
@GeneratedBy(CtypesNodes.class)
public final class CtypesNodesFactory {

    /**
     * Gives PyTypeCheck an inlined form and an uncached form. The 18 state bits are laid out so
     * that bit 0 records that IsSubtypeNode has been cached, and bits 1 to 17 belong to the
     * inlined GetClassNode.
     */
    @GeneratedBy(CtypesNodes.PyTypeCheck.class)
    protected static final class PyTypeCheckNodeGen {

        /**
         * One instance is shared by all callers. Uncached holds no fields, so sharing it carries
         * no per-call state between them.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesNodes.PyTypeCheck getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 18 state bits and two node reference slots, in the order annotated.
         * The constructor binds them by index: slot 1 goes to GetClassNode and slot 2 holds the
         * IsSubtypeNode that is created later.
         */
        @NeverDefault
        public static CtypesNodes.PyTypeCheck inline(@RequiredField(bits = 18, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.PyTypeCheck.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.PyTypeCheck implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> getClassNode__field1_;
            private final ReferenceField<IsSubtypeNode> isSubtypeNode_;
            private final GetClassNode getClassNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.PyTypeCheck.class);
                // Index 0 is the state field; the 18 requested bits must match the bits value of
                // the first RequiredField on inline.
                this.state_0_ = target.getState(0, 18);
                this.getClassNode__field1_ = target.getReference(1, Node.class);
                this.isSubtypeNode_ = target.getReference(2, IsSubtypeNode.class);
                // The sub updater starts at bit 1 and spans 17 bits, so GetClassNode's own
                // specializations never overwrite bit 0, which this node uses for its
                // IsSubtypeNode cache.
                this.getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 17), getClassNode__field1_));
            }

            @Override
            protected boolean execute(Node inliningTarget, Object type, Object cls) {
                // Fast path: bit 0 must be set and the cached IsSubtypeNode must be present. Only
                // then can checkType run without any allocation.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_.get(inliningTarget);
                    // A set bit with a null slot is treated as not specialized and falls through
                    // to executeAndSpecialize, so a reader that sees the state before the
                    // reference still gets a correct result.
                    if (isSubtypeNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_);
                        return CtypesNodes.PyTypeCheck.checkType(inliningTarget, type, cls, getClassNode_, isSubtypeNode__);
                    }
                }
                // Invalidates any compiled code before state changes, so the slow path runs in the
                // interpreter and the next compilation sees the new bit and the cached node.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, type, cls);
            }

            /**
             * First-call path. It creates the cached IsSubtypeNode, stores it, marks bit 0 and
             * then computes the answer with the node it just created.
             */
            private boolean executeAndSpecialize(Node inliningTarget, Object type, Object cls) {
                int state_0 = state_0_.get(inliningTarget);
                // insert adopts the new node as a child of the host, so it gets a parent inside
                // the host's tree. A detached node would have no parent.
                IsSubtypeNode isSubtypeNode__ = inliningTarget.insert(IsSubtypeNode.create());
                // A null here would look exactly like "not yet created" to the fast path, which
                // would then specialize again on every call.
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully built node visible to other threads before its
                // reference is published in the host slot.
                VarHandle.storeStoreFence();
                this.isSubtypeNode_.set(inliningTarget, isSubtypeNode__);
                // The bit is set only after the reference is stored, so the fast path never trusts
                // bit 0 alone.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_);
                // The call that specializes still returns the real check result rather than a
                // placeholder.
                return CtypesNodes.PyTypeCheck.checkType(inliningTarget, type, cls, getClassNode_, isSubtypeNode__);
            }

        }

        /**
         * Form used where no host node exists. It needs no state because it fetches the uncached
         * GetClassNode and IsSubtypeNode on each call.
         */
        @GeneratedBy(CtypesNodes.PyTypeCheck.class)
        @DenyReplace
        private static final class Uncached extends CtypesNodes.PyTypeCheck implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            protected boolean execute(Node inliningTarget, Object type, Object cls) {
                return CtypesNodes.PyTypeCheck.checkType(inliningTarget, type, cls, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Gives HandleFromPointerNode an inlined form only. It has no cache of its own, so all 8 state
     * bits and all three references belong to the embedded GetPointerValueAsObjectNode.
     */
    @GeneratedBy(CtypesNodes.HandleFromPointerNode.class)
    static final class HandleFromPointerNodeGen {

        /**
         * The host provides 8 state bits and three node slots. They are forwarded unchanged to the
         * pointer-value child.
         */
        @NeverDefault
        public static CtypesNodes.HandleFromPointerNode inline(@RequiredField(bits = 8, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.HandleFromPointerNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.HandleFromPointerNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> getPointerValueAsObjectNode__field1_;
            private final ReferenceField<Node> getPointerValueAsObjectNode__field2_;
            private final ReferenceField<Node> getPointerValueAsObjectNode__field3_;
            private final GetPointerValueAsObjectNode getPointerValueAsObjectNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.HandleFromPointerNode.class);
                this.state_0_ = target.getState(0, 8);
                this.getPointerValueAsObjectNode__field1_ = target.getReference(1, Node.class);
                this.getPointerValueAsObjectNode__field2_ = target.getReference(2, Node.class);
                this.getPointerValueAsObjectNode__field3_ = target.getReference(3, Node.class);
                // A sub updater at offset 0 with length 8 hands the whole state field to the
                // child. Nothing is reserved for this node.
                this.getPointerValueAsObjectNode_ = PointerNodesFactory.GetPointerValueAsObjectNodeGen.inline(InlineTarget.create(GetPointerValueAsObjectNode.class, state_0_.subUpdater(0, 8), getPointerValueAsObjectNode__field1_, getPointerValueAsObjectNode__field2_, getPointerValueAsObjectNode__field3_));
            }

            @Override
            Object execute(Node inliningTarget, Pointer ptr) {
                // Runs only with assertions enabled. It checks that the state and reference fields
                // actually belong to the given inliningTarget.
                assert InlineSupport.validate(inliningTarget, state_0_, getPointerValueAsObjectNode__field1_, getPointerValueAsObjectNode__field2_, getPointerValueAsObjectNode__field3_);
                return CtypesNodes.HandleFromPointerNode.convert(inliningTarget, ptr, getPointerValueAsObjectNode_);
            }

        }
    }

    /**
     * Gives HandleFromLongNode an inlined form. Its 17 state bits split into bits 0 to 8 for
     * PointerFromLongNode and bits 9 to 16 for the nested HandleFromPointerNode (9 + 8 = 17).
     */
    @GeneratedBy(CtypesNodes.HandleFromLongNode.class)
    static final class HandleFromLongNodeGen {

        /**
         * Five slots are required: one state field, one reference for PointerFromLongNode and
         * three for HandleFromPointerNode, bound by index 0 to 4 in the constructor.
         */
        @NeverDefault
        public static CtypesNodes.HandleFromLongNode inline(@RequiredField(bits = 17, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.HandleFromLongNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.HandleFromLongNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> pointerFromLongNode__field1_;
            private final ReferenceField<Node> handleFromPointerNode__field1_;
            private final ReferenceField<Node> handleFromPointerNode__field2_;
            private final ReferenceField<Node> handleFromPointerNode__field3_;
            private final PointerFromLongNode pointerFromLongNode_;
            private final CtypesNodes.HandleFromPointerNode handleFromPointerNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.HandleFromLongNode.class);
                this.state_0_ = target.getState(0, 17);
                this.pointerFromLongNode__field1_ = target.getReference(1, Node.class);
                this.handleFromPointerNode__field1_ = target.getReference(2, Node.class);
                this.handleFromPointerNode__field2_ = target.getReference(3, Node.class);
                this.handleFromPointerNode__field3_ = target.getReference(4, Node.class);
                // Offset 0 and length 9 give PointerFromLongNode the low nine bits, together with
                // slot 1.
                this.pointerFromLongNode_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineTarget.create(PointerFromLongNode.class, state_0_.subUpdater(0, 9), pointerFromLongNode__field1_));
                // Offset 9 and length 8 place the nested handle node right after
                // PointerFromLongNode. This is the 8-bit width that
                // HandleFromPointerNodeGen.inline requests, and it receives slots 2 to 4.
                this.handleFromPointerNode_ = HandleFromPointerNodeGen.inline(InlineTarget.create(CtypesNodes.HandleFromPointerNode.class, state_0_.subUpdater(9, 8), handleFromPointerNode__field1_, handleFromPointerNode__field2_, handleFromPointerNode__field3_));
            }

            @Override
            Object execute(Node inliningTarget, Object ptr) {
                // state_0_ appears once for each child because both children keep their bits in
                // slices of the same field.
                assert InlineSupport.validate(inliningTarget, state_0_, pointerFromLongNode__field1_, state_0_, handleFromPointerNode__field1_, handleFromPointerNode__field2_, handleFromPointerNode__field3_);
                return CtypesNodes.HandleFromLongNode.convert(inliningTarget, ptr, pointerFromLongNode_, handleFromPointerNode_);
            }

        }
    }

    /**
     * Gives PyCDataFromBaseObjNode an inlined form and a shared uncached form. The 13 state bits
     * are used as bit 0 for the raise node, bits 1 to 6 for the stg dict node, bit 7 for
     * CreateCDataObjectNode, bit 8 for the malloc node and bits 9 to 12 for MemcpyNode (1 + 6 + 1
     * + 1 + 4 = 13).
     */
    @GeneratedBy(CtypesNodes.PyCDataFromBaseObjNode.class)
    public static final class PyCDataFromBaseObjNodeGen {

        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesNodes.PyCDataFromBaseObjNode getUncached() {
            return UNCACHED;
        }

        /**
         * One state field and eight node slots are required. Slot order must follow the
         * constructor: raise, two for stg dict, two for create, two for malloc, one for memcpy.
         */
        @NeverDefault
        public static CtypesNodes.PyCDataFromBaseObjNode inline(@RequiredField(bits = 13, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.PyCDataFromBaseObjNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.PyCDataFromBaseObjNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> raiseNode__field1_;
            private final ReferenceField<Node> pyTypeStgDictNode__field1_;
            private final ReferenceField<Node> pyTypeStgDictNode__field2_;
            private final ReferenceField<Node> createCDataObjectNode__field1_;
            private final ReferenceField<Node> createCDataObjectNode__field2_;
            private final ReferenceField<Node> mallocBufferNode__field1_;
            private final ReferenceField<Node> mallocBufferNode__field2_;
            private final ReferenceField<Node> memcpyNode__field1_;
            private final Lazy raiseNode_;
            private final PyTypeStgDictNode pyTypeStgDictNode_;
            private final CreateCDataObjectNode createCDataObjectNode_;
            private final PyCDataMallocBufferNode mallocBufferNode_;
            private final MemcpyNode memcpyNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.PyCDataFromBaseObjNode.class);
                this.state_0_ = target.getState(0, 13);
                this.raiseNode__field1_ = target.getReference(1, Node.class);
                this.pyTypeStgDictNode__field1_ = target.getReference(2, Node.class);
                this.pyTypeStgDictNode__field2_ = target.getReference(3, Node.class);
                this.createCDataObjectNode__field1_ = target.getReference(4, Node.class);
                this.createCDataObjectNode__field2_ = target.getReference(5, Node.class);
                this.mallocBufferNode__field1_ = target.getReference(6, Node.class);
                this.mallocBufferNode__field2_ = target.getReference(7, Node.class);
                this.memcpyNode__field1_ = target.getReference(8, Node.class);
                // The raise child takes bit 0 and slot 1.
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, state_0_.subUpdater(0, 1), raiseNode__field1_));
                // Six bits starting at bit 1 and slots 2 and 3 go to the stg dict lookup.
                this.pyTypeStgDictNode_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, state_0_.subUpdater(1, 6), pyTypeStgDictNode__field1_, pyTypeStgDictNode__field2_));
                // This CreateCDataObjectNode keeps its own cache bit at position 7 with slots 4
                // and 5. It does not share them with the copy inside the malloc node.
                this.createCDataObjectNode_ = CreateCDataObjectNodeGen.inline(InlineTarget.create(CreateCDataObjectNode.class, state_0_.subUpdater(7, 1), createCDataObjectNode__field1_, createCDataObjectNode__field2_));
                // The malloc child gets bit 8 and slots 6 and 7, which it passes on whole to its
                // own embedded CreateCDataObjectNode. As a result, two separate create caches live
                // in this host.
                this.mallocBufferNode_ = PyCDataMallocBufferNodeGen.inline(InlineTarget.create(PyCDataMallocBufferNode.class, state_0_.subUpdater(8, 1), mallocBufferNode__field1_, mallocBufferNode__field2_));
                // MemcpyNode takes the top four bits, 9 to 12, and slot 8.
                this.memcpyNode_ = PointerNodesFactory.MemcpyNodeGen.inline(InlineTarget.create(MemcpyNode.class, state_0_.subUpdater(9, 4), memcpyNode__field1_));
            }

            @Override
            public CDataObject execute(Node inliningTarget, Object type, CDataObject baseObject, int offset, Pointer pointer) {
                assert InlineSupport.validate(inliningTarget, state_0_, raiseNode__field1_, state_0_, pyTypeStgDictNode__field1_, pyTypeStgDictNode__field2_, state_0_, createCDataObjectNode__field1_, createCDataObjectNode__field2_, state_0_, mallocBufferNode__field1_, mallocBufferNode__field2_, state_0_, memcpyNode__field1_);
                return CtypesNodes.PyCDataFromBaseObjNode.PyCData_FromBaseObj(inliningTarget, type, baseObject, offset, pointer, raiseNode_, pyTypeStgDictNode_, createCDataObjectNode_, mallocBufferNode_, memcpyNode_);
            }

        }

        @GeneratedBy(CtypesNodes.PyCDataFromBaseObjNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesNodes.PyCDataFromBaseObjNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public CDataObject execute(Node inliningTarget, Object type, CDataObject baseObject, int offset, Pointer pointer) {
                // Same call as the inlined form, but every helper is the uncached variant of its
                // class.
                return CtypesNodes.PyCDataFromBaseObjNode.PyCData_FromBaseObj(inliningTarget, type, baseObject, offset, pointer, Lazy.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached(), CreateCDataObjectNodeGen.getUncached(), PyCDataMallocBufferNodeGen.getUncached(), PointerNodesFactory.MemcpyNodeGen.getUncached());
            }

        }
    }

    /**
     * Gives CreateCDataObjectNode an inlined form and an uncached form. One state bit guards two
     * cached children, IsSubtypeNode and PythonObjectFactory, which are stored in slots 1 and 2.
     */
    @GeneratedBy(CtypesNodes.CreateCDataObjectNode.class)
    public static final class CreateCDataObjectNodeGen {

        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesNodes.CreateCDataObjectNode getUncached() {
            return UNCACHED;
        }

        /**
         * One state bit and two typed slots are required. Parents that embed this node give it
         * exactly one bit of their own state.
         */
        @NeverDefault
        public static CtypesNodes.CreateCDataObjectNode inline(@RequiredField(bits = 1, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.CreateCDataObjectNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.CreateCDataObjectNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<IsSubtypeNode> isSubtypeNode_;
            /**
             * Holds the PythonObjectFactory created on the first call; until then the slot is
             * null.
             */
            private final ReferenceField<PythonObjectFactory> factory_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.CreateCDataObjectNode.class);
                this.state_0_ = target.getState(0, 1);
                this.isSubtypeNode_ = target.getReference(1, IsSubtypeNode.class);
                this.factory_ = target.getReference(2, PythonObjectFactory.class);
            }

            @Override
            public CDataObject execute(Node inliningTarget, Object type, Pointer b_ptr, int b_size, boolean b_needsfree) {
                int state_0 = state_0_.get(inliningTarget);
                // Any missing piece, including a null slot seen before its store becomes visible,
                // leads to the slow path.
                if (state_0 != 0) {
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_.get(inliningTarget);
                    if (isSubtypeNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_.get(inliningTarget);
                        if (factory__ != null) {
                            return CtypesNodes.CreateCDataObjectNode.doCreate(inliningTarget, type, b_ptr, b_size, b_needsfree, isSubtypeNode__, factory__);
                        }
                    }
                }
                // Deoptimizes before state is changed, so compiled code never runs on a
                // half-updated cache.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, type, b_ptr, b_size, b_needsfree);
            }

            /**
             * Creates and stores both children, each behind a fence, and sets the state bit last.
             * It then builds the CDataObject with them.
             */
            private CDataObject executeAndSpecialize(Node inliningTarget, Object type, Pointer b_ptr, int b_size, boolean b_needsfree) {
                int state_0 = state_0_.get(inliningTarget);
                IsSubtypeNode isSubtypeNode__ = inliningTarget.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode_.set(inliningTarget, isSubtypeNode__);
                // The object factory is adopted into the host as well, so it has a parent node
                // like the subtype checker.
                PythonObjectFactory factory__ = inliningTarget.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_.set(inliningTarget, factory__);
                // The bit is raised only after both slots hold their nodes, so a fast-path reader
                // never finds the bit set with an empty slot.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                return CtypesNodes.CreateCDataObjectNode.doCreate(inliningTarget, type, b_ptr, b_size, b_needsfree, isSubtypeNode__, factory__);
            }

        }

        @GeneratedBy(CtypesNodes.CreateCDataObjectNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesNodes.CreateCDataObjectNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public CDataObject execute(Node inliningTarget, Object type, Pointer b_ptr, int b_size, boolean b_needsfree) {
                // Uses the uncached subtype check and factory, so it can build a CDataObject
                // without a host node.
                return CtypesNodes.CreateCDataObjectNode.doCreate(inliningTarget, type, b_ptr, b_size, b_needsfree, IsSubtypeNode.getUncached(), PythonObjectFactory.getUncached());
            }

        }
    }

    /**
     * Gives PyCDataMallocBufferNode an inlined form and an uncached form. Its single state bit and
     * two slots belong entirely to the embedded CreateCDataObjectNode.
     */
    @GeneratedBy(CtypesNodes.PyCDataMallocBufferNode.class)
    public static final class PyCDataMallocBufferNodeGen {

        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesNodes.PyCDataMallocBufferNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host supplies one bit and two slots, the same layout CreateCDataObjectNodeGen.inline
         * requests, so they pass straight through.
         */
        @NeverDefault
        public static CtypesNodes.PyCDataMallocBufferNode inline(@RequiredField(bits = 1, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.PyCDataMallocBufferNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.PyCDataMallocBufferNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> createCDataObjectNode__field1_;
            private final ReferenceField<Node> createCDataObjectNode__field2_;
            private final CreateCDataObjectNode createCDataObjectNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.PyCDataMallocBufferNode.class);
                this.state_0_ = target.getState(0, 1);
                this.createCDataObjectNode__field1_ = target.getReference(1, Node.class);
                this.createCDataObjectNode__field2_ = target.getReference(2, Node.class);
                // Offset 0 and length 1 give the create child the whole one-bit state field.
                this.createCDataObjectNode_ = CreateCDataObjectNodeGen.inline(InlineTarget.create(CreateCDataObjectNode.class, state_0_.subUpdater(0, 1), createCDataObjectNode__field1_, createCDataObjectNode__field2_));
            }

            @Override
            public CDataObject execute(Node inliningTarget, Object self, StgDictObject dict) {
                assert InlineSupport.validate(inliningTarget, state_0_, createCDataObjectNode__field1_, createCDataObjectNode__field2_);
                return CtypesNodes.PyCDataMallocBufferNode.doCreate(inliningTarget, self, dict, createCDataObjectNode_);
            }

        }

        @GeneratedBy(CtypesNodes.PyCDataMallocBufferNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesNodes.PyCDataMallocBufferNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public CDataObject execute(Node inliningTarget, Object self, StgDictObject dict) {
                // Uses the uncached create node, so the whole chain runs without a host node.
                return CtypesNodes.PyCDataMallocBufferNode.doCreate(inliningTarget, self, dict, CreateCDataObjectNodeGen.getUncached());
            }

        }
    }

    /**
     * Gives GenericPyCDataNewNode an inlined form only. Its one bit and two slots pass through
     * PyCDataMallocBufferNode into CreateCDataObjectNode, so three nested levels share a single
     * state bit.
     */
    @GeneratedBy(CtypesNodes.GenericPyCDataNewNode.class)
    public static final class GenericPyCDataNewNodeGen {

        /**
         * The host supplies one bit and two slots, matching what the malloc child requests.
         */
        @NeverDefault
        public static CtypesNodes.GenericPyCDataNewNode inline(@RequiredField(bits = 1, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.GenericPyCDataNewNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.GenericPyCDataNewNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> mallocBufferNode__field1_;
            private final ReferenceField<Node> mallocBufferNode__field2_;
            private final PyCDataMallocBufferNode mallocBufferNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.GenericPyCDataNewNode.class);
                this.state_0_ = target.getState(0, 1);
                this.mallocBufferNode__field1_ = target.getReference(1, Node.class);
                this.mallocBufferNode__field2_ = target.getReference(2, Node.class);
                // Hands the full one-bit field and both slots to the malloc node, which forwards
                // them again to its create child.
                this.mallocBufferNode_ = PyCDataMallocBufferNodeGen.inline(InlineTarget.create(PyCDataMallocBufferNode.class, state_0_.subUpdater(0, 1), mallocBufferNode__field1_, mallocBufferNode__field2_));
            }

            @Override
            public CDataObject execute(Node inliningTarget, Object argtyp, StgDictObject dict) {
                assert InlineSupport.validate(inliningTarget, state_0_, mallocBufferNode__field1_, mallocBufferNode__field2_);
                return CtypesNodes.GenericPyCDataNewNode.doCreate(inliningTarget, argtyp, dict, mallocBufferNode_);
            }

        }
    }

    /**
     * Gives CDataGetBufferNode an inlined form. It uses two state fields because 32 + 24 bits do
     * not fit in one int: state_0 holds bit 0 for this node, bits 1 to 8 for the pointer value,
     * bits 9 to 25 for GetClassNode and bits 26 to 31 for the stg dict (1 + 8 + 17 + 6 = 32), and
     * state_1 is left wholly to the type check.
     */
    @GeneratedBy(CtypesNodes.CDataGetBufferNode.class)
    public static final class CDataGetBufferNodeGen {

        /**
         * Two state fields of 32 and 24 bits come first, followed by 17 node slots bound by index
         * 2 to 18. The annotation order must match the constructor's indices.
         */
        @NeverDefault
        public static CtypesNodes.CDataGetBufferNode inline(@RequiredField(bits = 32, value = StateField.class) @RequiredField(bits = 24, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.CDataGetBufferNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.CDataGetBufferNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> getPointerValue__field1_;
            private final ReferenceField<Node> getPointerValue__field2_;
            private final ReferenceField<Node> getPointerValue__field3_;
            private final ReferenceField<Node> getClassNode__field1_;
            private final ReferenceField<Node> typeCheck__field1_;
            private final ReferenceField<Node> typeCheck__field2_;
            private final ReferenceField<Node> typeCheck__field3_;
            private final ReferenceField<Node> stgDictNode__field1_;
            private final ReferenceField<Node> stgDictNode__field2_;
            /**
             * Slots 11 to 18 hold eight nodes that are created only on the first call. All eight
             * are guarded by bit 0 of state_0.
             */
            private final ReferenceField<SwitchEncodingNode> switchEncodingNode_;
            private final ReferenceField<GetInternalByteArrayNode> getInternalByteArrayNode_;
            private final ReferenceField<AllocateNode> allocateNode_;
            private final ReferenceField<WriteByteNode> writeByteNode_;
            private final ReferenceField<WritePointerNode> writePointerNode_;
            private final ReferenceField<WriteObjectNewRefNode> writeObjectNewRefNode_;
            private final ReferenceField<WriteLongNode> writeLongNode_;
            private final ReferenceField<WriteIntNode> writeIntNode_;
            private final GetPointerValueAsObjectNode getPointerValue_;
            private final GetClassNode getClassNode_;
            private final PyObjectTypeCheck typeCheck_;
            private final PyTypeStgDictNode stgDictNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.CDataGetBufferNode.class);
                // The first state field uses all 32 bits of the int, so no bit is left over for
                // further children.
                this.state_0_ = target.getState(0, 32);
                // Index 1 is the second state field, reserved for the 24 bits of
                // PyObjectTypeCheck.
                this.state_1_ = target.getState(1, 24);
                this.getPointerValue__field1_ = target.getReference(2, Node.class);
                this.getPointerValue__field2_ = target.getReference(3, Node.class);
                this.getPointerValue__field3_ = target.getReference(4, Node.class);
                this.getClassNode__field1_ = target.getReference(5, Node.class);
                this.typeCheck__field1_ = target.getReference(6, Node.class);
                this.typeCheck__field2_ = target.getReference(7, Node.class);
                this.typeCheck__field3_ = target.getReference(8, Node.class);
                this.stgDictNode__field1_ = target.getReference(9, Node.class);
                this.stgDictNode__field2_ = target.getReference(10, Node.class);
                this.switchEncodingNode_ = target.getReference(11, SwitchEncodingNode.class);
                this.getInternalByteArrayNode_ = target.getReference(12, GetInternalByteArrayNode.class);
                this.allocateNode_ = target.getReference(13, AllocateNode.class);
                this.writeByteNode_ = target.getReference(14, WriteByteNode.class);
                this.writePointerNode_ = target.getReference(15, WritePointerNode.class);
                this.writeObjectNewRefNode_ = target.getReference(16, WriteObjectNewRefNode.class);
                this.writeLongNode_ = target.getReference(17, WriteLongNode.class);
                this.writeIntNode_ = target.getReference(18, WriteIntNode.class);
                // The pointer-value child gets bits 1 to 8, leaving bit 0 for this node's own
                // cache flag.
                this.getPointerValue_ = PointerNodesFactory.GetPointerValueAsObjectNodeGen.inline(InlineTarget.create(GetPointerValueAsObjectNode.class, state_0_.subUpdater(1, 8), getPointerValue__field1_, getPointerValue__field2_, getPointerValue__field3_));
                // GetClassNode takes bits 9 to 25, which is the same 17-bit width it uses inside
                // PyTypeCheck.
                this.getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(9, 17), getClassNode__field1_));
                // The type check owns the whole second state field, from offset 0 with length 24.
                this.typeCheck_ = PyObjectTypeCheckNodeGen.inline(InlineTarget.create(PyObjectTypeCheck.class, state_1_.subUpdater(0, 24), typeCheck__field1_, typeCheck__field2_, typeCheck__field3_));
                // The stg dict child takes the last six bits, 26 to 31, which fills state_0
                // exactly.
                this.stgDictNode_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, state_0_.subUpdater(26, 6), stgDictNode__field1_, stgDictNode__field2_));
            }

            @Override
            public void execute(Node inliningTarget, CDataObject obj, Object view, int flags) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_.get(inliningTarget);
                    if (switchEncodingNode__ != null) {
                        GetInternalByteArrayNode getInternalByteArrayNode__ = this.getInternalByteArrayNode_.get(inliningTarget);
                        if (getInternalByteArrayNode__ != null) {
                            AllocateNode allocateNode__ = this.allocateNode_.get(inliningTarget);
                            if (allocateNode__ != null) {
                                WriteByteNode writeByteNode__ = this.writeByteNode_.get(inliningTarget);
                                if (writeByteNode__ != null) {
                                    WritePointerNode writePointerNode__ = this.writePointerNode_.get(inliningTarget);
                                    if (writePointerNode__ != null) {
                                        WriteObjectNewRefNode writeObjectNewRefNode__ = this.writeObjectNewRefNode_.get(inliningTarget);
                                        if (writeObjectNewRefNode__ != null) {
                                            WriteLongNode writeLongNode__ = this.writeLongNode_.get(inliningTarget);
                                            if (writeLongNode__ != null) {
                                                WriteIntNode writeIntNode__ = this.writeIntNode_.get(inliningTarget);
                                                if (writeIntNode__ != null) {
                                                    // Checks, under assertions only, that both state
                                                    // fields and every reference slot belong to this
                                                    // inliningTarget.
                                                    assert InlineSupport.validate(inliningTarget, state_0_, getPointerValue__field1_, getPointerValue__field2_, getPointerValue__field3_, state_0_, getClassNode__field1_, state_1_, typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, state_0_, stgDictNode__field1_, stgDictNode__field2_);
                                                    // getBuffer fills the view for the given flags using
                                                    // the four inlined children and the eight cached
                                                    // nodes.
                                                    CtypesNodes.CDataGetBufferNode.getBuffer(inliningTarget, obj, view, flags, getPointerValue_, getClassNode_, typeCheck_, stgDictNode_, switchEncodingNode__, getInternalByteArrayNode__, allocateNode__, writeByteNode__, writePointerNode__, writeObjectNewRefNode__, writeLongNode__, writeIntNode__);
                                                    // The method is void, so this return is what keeps a
                                                    // successful fast call from falling through into
                                                    // specialization.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code first, so the eight stores below happen in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, obj, view, flags);
            }

            /**
             * Creates all eight cached nodes in a fixed order, each adopted, null-checked and
             * published behind a fence. Only after that does it set bit 0 and run getBuffer.
             */
            private void executeAndSpecialize(Node inliningTarget, CDataObject obj, Object view, int flags) {
                int state_0 = state_0_.get(inliningTarget);
                // The string-encoding nodes are built with create, while the struct-access nodes
                // below are built through their node factories.
                SwitchEncodingNode switchEncodingNode__ = inliningTarget.insert(SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.switchEncodingNode_.set(inliningTarget, switchEncodingNode__);
                GetInternalByteArrayNode getInternalByteArrayNode__ = inliningTarget.insert(GetInternalByteArrayNode.create());
                Objects.requireNonNull(getInternalByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInternalByteArrayNode_.set(inliningTarget, getInternalByteArrayNode__);
                AllocateNode allocateNode__ = inliningTarget.insert(AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_.set(inliningTarget, allocateNode__);
                WriteByteNode writeByteNode__ = inliningTarget.insert(WriteByteNodeGen.create());
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_.set(inliningTarget, writeByteNode__);
                WritePointerNode writePointerNode__ = inliningTarget.insert(WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_.set(inliningTarget, writePointerNode__);
                WriteObjectNewRefNode writeObjectNewRefNode__ = inliningTarget.insert(WriteObjectNewRefNodeGen.create());
                Objects.requireNonNull(writeObjectNewRefNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeObjectNewRefNode_.set(inliningTarget, writeObjectNewRefNode__);
                WriteLongNode writeLongNode__ = inliningTarget.insert(WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_.set(inliningTarget, writeLongNode__);
                WriteIntNode writeIntNode__ = inliningTarget.insert(WriteIntNodeGen.create());
                Objects.requireNonNull(writeIntNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeIntNode_.set(inliningTarget, writeIntNode__);
                // Bit 0 is set after all eight slots are filled. A fast-path reader that sees the
                // bit still null-checks each slot, so an early read falls back safely.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getPointerValue__field1_, getPointerValue__field2_, getPointerValue__field3_, state_0_, getClassNode__field1_, state_1_, typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, state_0_, stgDictNode__field1_, stgDictNode__field2_);
                // The first call still fills the view, so callers need not repeat the request
                // after specialization.
                CtypesNodes.CDataGetBufferNode.getBuffer(inliningTarget, obj, view, flags, getPointerValue_, getClassNode_, typeCheck_, stgDictNode_, switchEncodingNode__, getInternalByteArrayNode__, allocateNode__, writeByteNode__, writePointerNode__, writeObjectNewRefNode__, writeLongNode__, writeIntNode__);
            }

        }
    }

    /**
     * Gives CDataReleaseBufferNode an inlined form. One state bit guards two cached nodes, a
     * ReadPointerNode in slot 1 and a FreeNode in slot 2.
     */
    @GeneratedBy(CtypesNodes.CDataReleaseBufferNode.class)
    public static final class CDataReleaseBufferNodeGen {

        /**
         * The host supplies one bit and two slots, which hold the nodes created on the first call.
         */
        @NeverDefault
        public static CtypesNodes.CDataReleaseBufferNode inline(@RequiredField(bits = 1, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.CDataReleaseBufferNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.CDataReleaseBufferNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<ReadPointerNode> readPointerNode_;
            private final ReferenceField<FreeNode> freeNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.CDataReleaseBufferNode.class);
                this.state_0_ = target.getState(0, 1);
                this.readPointerNode_ = target.getReference(1, ReadPointerNode.class);
                this.freeNode_ = target.getReference(2, FreeNode.class);
            }

            @Override
            public void execute(Node inliningTarget, Object view) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    ReadPointerNode readPointerNode__ = this.readPointerNode_.get(inliningTarget);
                    if (readPointerNode__ != null) {
                        FreeNode freeNode__ = this.freeNode_.get(inliningTarget);
                        if (freeNode__ != null) {
                            CtypesNodes.CDataReleaseBufferNode.getBuffer(view, readPointerNode__, freeNode__);
                            // Returns so that a completed release does not also run the
                            // specialization path.
                            return;
                        }
                    }
                }
                // Deoptimizes before caching the two nodes, so compiled code never runs with only
                // one of them stored.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, view);
            }

            /**
             * Creates the read and free nodes in order, publishes each behind a fence, sets the
             * bit, and then performs the release with them.
             */
            private void executeAndSpecialize(Node inliningTarget, Object view) {
                int state_0 = state_0_.get(inliningTarget);
                ReadPointerNode readPointerNode__ = inliningTarget.insert(ReadPointerNodeGen.create());
                Objects.requireNonNull(readPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readPointerNode_.set(inliningTarget, readPointerNode__);
                FreeNode freeNode__ = inliningTarget.insert(FreeNode.create());
                Objects.requireNonNull(freeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.freeNode_.set(inliningTarget, freeNode__);
                // The state bit is raised only after both slots are stored.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                // The first call also releases the view, so the call that specializes does real
                // work too.
                CtypesNodes.CDataReleaseBufferNode.getBuffer(view, readPointerNode__, freeNode__);
            }

        }
    }
}

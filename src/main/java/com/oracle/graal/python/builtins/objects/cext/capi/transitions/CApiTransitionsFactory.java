/*
 * Moves values across the boundary between the Python runtime and native C API memory. It wraps
 * Python objects into native stubs, resolves native pointers and handles back to Python objects or
 * their wrappers, and turns char pointers into Python values. Each node type comes in a cached
 * form and an uncached singleton. The cached form records which specializations it has taken as
 * bits in an int state field, creates its child nodes on first use, and afterwards runs a fast
 * path that only reads those bits and children. The uncached singleton runs the same
 * specialization methods with uncached helpers behind a Truffle boundary. Some nodes are inlined
 * into a host node and keep their state in bit ranges and reference slots the host lends them, so
 * nested helpers such as the stub allocator and the handle resolver share one state word with
 * their caller.
 */
package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.NativePointer;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructs;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups one holder class per node type. Callers get instances through each holder's create,
 * getUncached or inline methods and never construct the node classes directly. The holders share
 * the single interop library factory declared below.
 */
@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

    /**
     * Resolved once and shared by every node in this class. createDispatched(n) makes a cached
     * library that dispatches over up to n receiver classes. create(receiver) makes a library
     * bound to that receiver's class, which is what its accepts check tests later. getUncached
     * gives an unspecialized library for slow paths.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * FirstToNativeNode is offered only in inlined or uncached form, since there is no create
     * method. A cached user must therefore reserve, in its own node, the state bits and reference
     * slots listed on inline.
     */
    @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
    public static final class FirstToNativeNodeGen {

        /**
         * Stateless singleton returned to every uncached caller; it holds no fields, so sharing it
         * across threads and contexts needs no synchronization.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a Truffle boundary so that building the exception stays out of compiled
         * code. The node, the inlining target, the wrapper and the steal flag are passed as the
         * reported values, and null means no child nodes are supplied.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LLZ(Node thisNode, Object arg0, Object arg1, boolean arg2) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static CApiTransitions.FirstToNativeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Builds an inlined instance over fields owned by the host: one 28-bit state slice
         * followed by ten Node-typed reference slots. The order of this list must match the
         * indices 1 to 10 read in the constructor. Moving an entry would bind a cached child to
         * another child's slot and break the type of that slot.
         */
        @NeverDefault
        public static CApiTransitions.FirstToNativeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new InlinedFirstToNativeNode(target);
        }

        /**
         * Keeps nothing of its own beyond field accessors into the host node. Every execute call
         * receives the host as inliningTarget and reads and writes the host's fields, so one
         * instance can serve many hosts. It implements UnadoptableNode because it never joins a
         * node tree, and DenyReplace forbids swapping it out.
         */
        @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
        @DenyReplace
        private static final class InlinedFirstToNativeNode extends CApiTransitions.FirstToNativeNode implements UnadoptableNode {

            /**
             * Bit 0 marks the primitive-wrapper specialization and bit 1 the other one. Bits 2-3
             * belong to isFloatObjectProfile, bits 4-8 to the nested stub allocator, bits 9-10 to
             * the var-object profile and bits 11-27 to the class lookup, which fills exactly the
             * 28 bits reserved in inline.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Shared by both specializations. Whichever specializes first creates the writer, and
             * the other reuses it, so a null value still means that neither specialization has
             * run.
             */
            private final InlineSupport.ReferenceField<CStructAccess.WriteDoubleNode> writeDoubleNode;
            /**
             * Six slots passed straight through to the nested AllocateNativeObjectStubNode,
             * matching the six reference fields that its own inline method requires.
             */
            private final InlineSupport.ReferenceField<Node> allocateNativeObjectStubNode_field1_;
            private final InlineSupport.ReferenceField<Node> allocateNativeObjectStubNode_field2_;
            private final InlineSupport.ReferenceField<Node> allocateNativeObjectStubNode_field3_;
            private final InlineSupport.ReferenceField<Node> allocateNativeObjectStubNode_field4_;
            private final InlineSupport.ReferenceField<Node> allocateNativeObjectStubNode_field5_;
            private final InlineSupport.ReferenceField<Node> allocateNativeObjectStubNode_field6_;
            /**
             * Children private to the other specialization. They are only filled when that branch
             * of executeAndSpecialize runs.
             */
            private final InlineSupport.ReferenceField<CStructAccess.WriteLongNode> other_writeLongNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WritePointerNode> other_writePointerNode_;
            /**
             * Single reference slot that the inlined GetClassNode requires for its cached data.
             */
            private final InlineSupport.ReferenceField<Node> other_getClassNode__field1_;
            private final InlinedConditionProfile isFloatObjectProfile;
            private final CApiTransitions.AllocateNativeObjectStubNode allocateNativeObjectStubNode;
            private final InlinedConditionProfile other_isVarObjectProfile_;
            private final GetClassNode other_getClassNode_;

            /**
             * Index 0 of the target is the state slice, and indices 1 to 10 are the reference
             * slots in the order of the RequiredFields list on inline; the assertion checks that
             * the host was declared for FirstToNativeNode.
             */
            private InlinedFirstToNativeNode(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CApiTransitions.FirstToNativeNode.class);
                state_0_ = target.getState(0, 28);
                writeDoubleNode = target.getReference(1, CStructAccess.WriteDoubleNode.class);
                allocateNativeObjectStubNode_field1_ = target.getReference(2, Node.class);
                allocateNativeObjectStubNode_field2_ = target.getReference(3, Node.class);
                allocateNativeObjectStubNode_field3_ = target.getReference(4, Node.class);
                allocateNativeObjectStubNode_field4_ = target.getReference(5, Node.class);
                allocateNativeObjectStubNode_field5_ = target.getReference(6, Node.class);
                allocateNativeObjectStubNode_field6_ = target.getReference(7, Node.class);
                other_writeLongNode_ = target.getReference(8, CStructAccess.WriteLongNode.class);
                other_writePointerNode_ = target.getReference(9, CStructAccess.WritePointerNode.class);
                other_getClassNode__field1_ = target.getReference(10, Node.class);
                // Nested inlined helpers receive disjoint sub-ranges of the same state word, given
                // as (offset, width): (2,2), (4,5), (9,2) and (11,17). They never overlap the two
                // specialization bits at 0 and 1 or each other. The end of the last range, 11 + 17
                // = 28, equals the reserved width.
                isFloatObjectProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                allocateNativeObjectStubNode = AllocateNativeObjectStubNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.AllocateNativeObjectStubNode.class, state_0_.subUpdater(4, 5), allocateNativeObjectStubNode_field1_, allocateNativeObjectStubNode_field2_, allocateNativeObjectStubNode_field3_, allocateNativeObjectStubNode_field4_, allocateNativeObjectStubNode_field5_, allocateNativeObjectStubNode_field6_));
                other_isVarObjectProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(9, 2)));
                other_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(11, 17), other_getClassNode__field1_));
            }

            /**
             * Fast path. A specialization runs only if its state bit is set and every cached child
             * it needs is non-null, so a missing child sends the call to executeAndSpecialize
             * instead of passing null on. If neither bit is set, the mask test (state0 & 3) skips
             * all checks at once.
             */
            @Override
            public long execute(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper wrapper, boolean steal) {
                int state0 = state_0_.get(inliningTarget);
                if ((state0 & 3) != 0) {
                    // A PrimitiveNativeWrapper with bit 0 set goes straight to
                    // doPrimitiveNativeWrapper with the shared double writer, the float profile
                    // and the nested stub allocator. The other specialization is not tried for it.
                    if ((state0 & 1) != 0 && wrapper instanceof PrimitiveNativeWrapper primitive) {
                        CStructAccess.WriteDoubleNode writeDoubleNode_ = writeDoubleNode.get(inliningTarget);
                        if (writeDoubleNode_ != null) {
                            return CApiTransitions.FirstToNativeNode.doPrimitiveNativeWrapper(inliningTarget, primitive, steal, writeDoubleNode_, isFloatObjectProfile, allocateNativeObjectStubNode);
                        }
                    }
                    // The other specialization needs three children: the long writer, the pointer
                    // writer and the shared double writer. It also requires that CApiGuards
                    // reports the wrapper as not primitive.
                    if ((state0 & 2) != 0) {
                        CStructAccess.WriteLongNode other_writeLongNode__ = other_writeLongNode_.get(inliningTarget);
                        if (other_writeLongNode__ != null) {
                            CStructAccess.WritePointerNode other_writePointerNode__ = other_writePointerNode_.get(inliningTarget);
                            if (other_writePointerNode__ != null) {
                                CStructAccess.WriteDoubleNode writeDoubleNode_shared1 = writeDoubleNode.get(inliningTarget);
                                if (writeDoubleNode_shared1 != null && !CApiGuards.isPrimitiveNativeWrapper(wrapper)) {
                                    // Runs only with assertions enabled. It checks that the state
                                    // slice and the class-lookup slot passed on belong to
                                    // inliningTarget.
                                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, other_getClassNode__field1_);
                                    return CApiTransitions.FirstToNativeNode.doOther(inliningTarget, wrapper, steal, other_writeLongNode__, other_writePointerNode__, writeDoubleNode_shared1, other_isVarObjectProfile_, isFloatObjectProfile, other_getClassNode_, allocateNativeObjectStubNode);
                                }
                            }
                        }
                    }
                }
                // Reached when no enabled specialization fits. Compiled code for this call site is
                // invalidated before the state changes, so no compiled code keeps relying on the
                // old state word.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, wrapper, steal);
            }

            /**
             * Runs in the interpreter only. It picks the first specialization whose guard matches,
             * creates its children with inliningTarget.insert so the host adopts them, stores
             * them, ORs in its bit and then calls it. Example: a state of 0 and a
             * PrimitiveNativeWrapper leave state 1. A later non-primitive wrapper makes the state
             * 3, and from then on both paths are taken on the fast path.
             */
            private long executeAndSpecialize(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper wrapper, boolean steal) {
                int state0 = state_0_.get(inliningTarget);
                if (wrapper instanceof PrimitiveNativeWrapper primitive) {
                    CStructAccess.WriteDoubleNode writeDoubleNode_shared = writeDoubleNode.get(inliningTarget);
                    CStructAccess.WriteDoubleNode writeDoubleNode_;
                    // Reuses the double writer if the other specialization already created it.
                    // Otherwise a fresh one is created, and a null from the factory is rejected,
                    // because a null slot is how the code encodes "not yet created".
                    if (writeDoubleNode_shared != null) {
                        writeDoubleNode_ = writeDoubleNode_shared;
                    } else {
                        writeDoubleNode_ = inliningTarget.insert(CStructAccessFactory.WriteDoubleNodeGen.create());
                        if (writeDoubleNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stores only if the slot is still empty, so an already published writer is
                    // never replaced. The fence orders the writer's initialization before its
                    // reference becomes visible to threads reading the slot without locks.
                    if (writeDoubleNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        writeDoubleNode.set(inliningTarget, writeDoubleNode_);
                    }
                    // The bit is set only after all children are stored, so the fast path never
                    // sees the bit while a child slot is still empty.
                    state0 |= 1;
                    state_0_.set(inliningTarget, state0);
                    return CApiTransitions.FirstToNativeNode.doPrimitiveNativeWrapper(inliningTarget, primitive, steal, writeDoubleNode_, isFloatObjectProfile, allocateNativeObjectStubNode);
                }
                // The long and pointer writers belong to this specialization alone. Each time this
                // branch runs it creates and stores fresh ones, each published behind its own
                // fence.
                if (!CApiGuards.isPrimitiveNativeWrapper(wrapper)) {
                    CStructAccess.WriteLongNode other_writeLongNode__ = inliningTarget.insert(CStructAccessFactory.WriteLongNodeGen.create());
                    Objects.requireNonNull(other_writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    other_writeLongNode_.set(inliningTarget, other_writeLongNode__);
                    CStructAccess.WritePointerNode other_writePointerNode__ = inliningTarget.insert(CStructAccessFactory.WritePointerNodeGen.create());
                    Objects.requireNonNull(other_writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    other_writePointerNode_.set(inliningTarget, other_writePointerNode__);
                    // Uses the same handoff for the shared double writer as the primitive branch,
                    // so the two specializations end up holding the same instance.
                    CStructAccess.WriteDoubleNode writeDoubleNode_shared1 = writeDoubleNode.get(inliningTarget);
                    CStructAccess.WriteDoubleNode writeDoubleNode_1;
                    if (writeDoubleNode_shared1 != null) {
                        writeDoubleNode_1 = writeDoubleNode_shared1;
                    } else {
                        writeDoubleNode_1 = inliningTarget.insert(CStructAccessFactory.WriteDoubleNodeGen.create());
                        if (writeDoubleNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (writeDoubleNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        writeDoubleNode.set(inliningTarget, writeDoubleNode_1);
                    }
                    state0 |= 2;
                    state_0_.set(inliningTarget, state0);
                    // Checks the host's state slice and class-lookup slot before doOther receives
                    // the inlined GetClassNode bound to them.
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, other_getClassNode__field1_);
                    return CApiTransitions.FirstToNativeNode.doOther(inliningTarget, wrapper, steal, other_writeLongNode__, other_writePointerNode__, writeDoubleNode_1, other_isVarObjectProfile_, isFloatObjectProfile, other_getClassNode_, allocateNativeObjectStubNode);
                }
                // Reached when the wrapper is not a PrimitiveNativeWrapper yet the guard still
                // reports it as primitive, so neither specialization accepts it.
                throw FirstToNativeNodeGen.newUnsupportedSpecializationException3LLZ(this, inliningTarget, wrapper, steal);
            }
        }

        /**
         * Runs the same two specializations in the same order with uncached helpers and no state,
         * so each call dispatches afresh. The boundary keeps this path out of partial evaluation.
         */
        @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.FirstToNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper wrapper, boolean steal) {
                // An uncached condition profile and uncached struct writers are passed in place of
                // the cached ones. The method doPrimitiveNativeWrapper cannot tell the difference
                // except in speed.
                if (wrapper instanceof PrimitiveNativeWrapper primitive) {
                    return CApiTransitions.FirstToNativeNode.doPrimitiveNativeWrapper(inliningTarget, primitive, steal, CStructAccessFactory.WriteDoubleNodeGen.getUncached(), InlinedConditionProfile.getUncached(), AllocateNativeObjectStubNodeGen.getUncached());
                }
                if (!CApiGuards.isPrimitiveNativeWrapper(wrapper)) {
                    return CApiTransitions.FirstToNativeNode.doOther(inliningTarget, wrapper, steal, CStructAccess.WriteLongNode.getUncached(), CStructAccess.WritePointerNode.getUncached(), CStructAccessFactory.WriteDoubleNodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), GetClassNode.getUncached(), AllocateNativeObjectStubNodeGen.getUncached());
                }
                throw FirstToNativeNodeGen.newUnsupportedSpecializationException3LLZ(this, inliningTarget, wrapper, steal);
            }
        }
    }

    /**
     * Package-private holder. The stub allocator is offered only as inlined or uncached, and
     * FirstToNativeNode embeds it in its own state bits 4-8 and reference slots 2-7.
     */
    @GeneratedBy(CApiTransitions.AllocateNativeObjectStubNode.class)
    static final class AllocateNativeObjectStubNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.AllocateNativeObjectStubNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requires a 5-bit state slice and six reference slots. Five slots hold the cached
         * children of doGeneric, and one is lent to the inlined pointer-to-long coercion node.
         */
        @NeverDefault
        public static CApiTransitions.AllocateNativeObjectStubNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new InlinedAllocateNativeObjectStubNode(target);
        }

        @GeneratedBy(CApiTransitions.AllocateNativeObjectStubNode.class)
        @DenyReplace
        private static final class InlinedAllocateNativeObjectStubNode extends CApiTransitions.AllocateNativeObjectStubNode implements UnadoptableNode {

            /**
             * Bit 0 marks that the children of doGeneric exist. Bits 1-4 are lent to the inlined
             * CoerceNativePointerToLongNode, so 1 + 4 = 5 bits, the width reserved on inline.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GilNode> gil_;
            private final InlineSupport.ReferenceField<CStructAccess.AllocateNode> allocateNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteLongNode> writeLongNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteObjectNewRefNode> writeObjectNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteIntNode> writeIntNode_;
            private final InlineSupport.ReferenceField<Node> coerceToLongNode__field1_;
            private final CExtCommonNodes.CoerceNativePointerToLongNode coerceToLongNode_;

            /**
             * Slot indices 1-5 carry the GIL, allocate, long, object and int nodes, and slot 6 is
             * the coercion node's single reference field.
             */
            private InlinedAllocateNativeObjectStubNode(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CApiTransitions.AllocateNativeObjectStubNode.class);
                state_0_ = target.getState(0, 5);
                gil_ = target.getReference(1, GilNode.class);
                allocateNode_ = target.getReference(2, CStructAccess.AllocateNode.class);
                writeLongNode_ = target.getReference(3, CStructAccess.WriteLongNode.class);
                writeObjectNode_ = target.getReference(4, CStructAccess.WriteObjectNewRefNode.class);
                writeIntNode_ = target.getReference(5, CStructAccess.WriteIntNode.class);
                coerceToLongNode__field1_ = target.getReference(6, Node.class);
                coerceToLongNode_ = CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.CoerceNativePointerToLongNode.class, state_0_.subUpdater(1, 4), coerceToLongNode__field1_));
            }

            /**
             * Single specialization. All five cached children must be present before doGeneric
             * runs with the wrapper, the type, the struct layout and the immortal flag. Any
             * missing child sends the call to executeAndSpecialize.
             */
            @Override
            long execute(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper wrapper, Object type, CStructs ctype, boolean immortal) {
                int state0 = state_0_.get(inliningTarget);
                if ((state0 & 1) != 0) {
                    GilNode gil__ = gil_.get(inliningTarget);
                    if (gil__ != null) {
                        CStructAccess.AllocateNode allocateNode__ = allocateNode_.get(inliningTarget);
                        if (allocateNode__ != null) {
                            CStructAccess.WriteLongNode writeLongNode_1 = writeLongNode_.get(inliningTarget);
                            if (writeLongNode_1 != null) {
                                CStructAccess.WriteObjectNewRefNode writeObjectNode_1 = writeObjectNode_.get(inliningTarget);
                                if (writeObjectNode_1 != null) {
                                    CStructAccess.WriteIntNode writeIntNode_1 = writeIntNode_.get(inliningTarget);
                                    if (writeIntNode_1 != null) {
                                        assert InlineSupport.validate(inliningTarget, state_0_, coerceToLongNode__field1_);
                                        return CApiTransitions.AllocateNativeObjectStubNode.doGeneric(inliningTarget, wrapper, type, ctype, immortal, gil__, allocateNode__, writeLongNode_1, writeObjectNode_1, writeIntNode_1, coerceToLongNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, wrapper, type, ctype, immortal);
            }

            /**
             * Creates the GIL, allocate, long-writer, new-reference object writer and int-writer
             * nodes in that order. Each is adopted by the host and published behind its own fence,
             * and only then is bit 0 set. Every call here creates all five children again,
             * replacing any earlier ones.
             */
            private long executeAndSpecialize(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper wrapper, Object type, CStructs ctype, boolean immortal) {
                int state0 = state_0_.get(inliningTarget);
                GilNode gil__ = inliningTarget.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                gil_.set(inliningTarget, gil__);
                CStructAccess.AllocateNode allocateNode__ = inliningTarget.insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                allocateNode_.set(inliningTarget, allocateNode__);
                CStructAccess.WriteLongNode writeLongNode_1 = inliningTarget.insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                writeLongNode_.set(inliningTarget, writeLongNode_1);
                CStructAccess.WriteObjectNewRefNode writeObjectNode_1 = inliningTarget.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                Objects.requireNonNull(writeObjectNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                writeObjectNode_.set(inliningTarget, writeObjectNode_1);
                CStructAccess.WriteIntNode writeIntNode_1 = inliningTarget.insert(CStructAccessFactory.WriteIntNodeGen.create());
                Objects.requireNonNull(writeIntNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                writeIntNode_.set(inliningTarget, writeIntNode_1);
                state0 |= 1;
                state_0_.set(inliningTarget, state0);
                // Checks that the state slice and the coercion node's slot belong to
                // inliningTarget before the coercion node is used through them.
                assert InlineSupport.validate(inliningTarget, state_0_, coerceToLongNode__field1_);
                return CApiTransitions.AllocateNativeObjectStubNode.doGeneric(inliningTarget, wrapper, type, ctype, immortal, gil__, allocateNode__, writeLongNode_1, writeObjectNode_1, writeIntNode_1, coerceToLongNode_);
            }
        }

        /**
         * Passes uncached singletons for all six helpers. Because of the boundary, doGeneric is
         * neither profiled nor inlined on this path.
         */
        @GeneratedBy(CApiTransitions.AllocateNativeObjectStubNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.AllocateNativeObjectStubNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            long execute(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper wrapper, Object type, CStructs ctype, boolean immortal) {
                return CApiTransitions.AllocateNativeObjectStubNode.doGeneric(inliningTarget, wrapper, type, ctype, immortal, GilNode.getUncached(), CStructAccessFactory.AllocateNodeGen.getUncached(), CStructAccess.WriteLongNode.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached(), CStructAccess.WriteIntNode.getUncached(), CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.getUncached());
            }
        }
    }

    /**
     * Offers ResolveHandleNode in inlined or uncached form. CharPtrToPythonNode embeds it at bits
     * 5-7 of its own state with two reference slots.
     */
    @GeneratedBy(CApiTransitions.ResolveHandleNode.class)
    public static final class ResolveHandleNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.ResolveHandleNode getUncached() {
            return UNCACHED;
        }

        /**
         * The three state bits are bit 0 for the specialization and two bits for the exact-class
         * profile. The Node slot holds the 32-bit reader, and the Object slot stores the Class the
         * profile has seen.
         */
        @NeverDefault
        public static CApiTransitions.ResolveHandleNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new InlinedResolveHandleNode(target);
        }

        @GeneratedBy(CApiTransitions.ResolveHandleNode.class)
        @DenyReplace
        private static final class InlinedResolveHandleNode extends CApiTransitions.ResolveHandleNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> readI32Node_;
            private final InlineSupport.ReferenceField<Class<?>> profile__field1_;
            private final InlinedExactClassProfile profile_;

            private InlinedResolveHandleNode(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CApiTransitions.ResolveHandleNode.class);
                state_0_ = target.getState(0, 3);
                readI32Node_ = target.getReference(1, CStructAccess.ReadI32Node.class);
                profile__field1_ = target.getReference(2, Class.class);
                // The profile keeps its 2-bit state at offset 1 and its cached Class in the second
                // reference slot, leaving bit 0 to the specialization.
                profile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, state_0_.subUpdater(1, 2), profile__field1_));
            }

            /**
             * Turns a native pointer into a PythonNativeWrapper through doGeneric, using a 32-bit
             * reader and a class profile. If the reader slot is empty, the node specializes first.
             */
            @Override
            public PythonNativeWrapper execute(Node inliningTarget, long pointer) {
                int state0 = state_0_.get(inliningTarget);
                if ((state0 & 1) != 0) {
                    CStructAccess.ReadI32Node readI32Node_1 = readI32Node_.get(inliningTarget);
                    if (readI32Node_1 != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, profile__field1_);
                        return CApiTransitions.ResolveHandleNode.doGeneric(inliningTarget, pointer, readI32Node_1, profile_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, pointer);
            }

            /**
             * Creates the reader, publishes it behind a fence and then sets bit 0. There is only
             * one specialization, so after the first call the fast path applies as long as the
             * reader slot stays filled.
             */
            private PythonNativeWrapper executeAndSpecialize(Node inliningTarget, long pointer) {
                int state0 = state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node_1 = inliningTarget.insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32Node_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readI32Node_.set(inliningTarget, readI32Node_1);
                state0 |= 1;
                state_0_.set(inliningTarget, state0);
                assert InlineSupport.validate(inliningTarget, state_0_, profile__field1_);
                return CApiTransitions.ResolveHandleNode.doGeneric(inliningTarget, pointer, readI32Node_1, profile_);
            }
        }

        /**
         * Uses an uncached reader and an uncached class profile. The profile then records nothing,
         * and every call pays the full lookup.
         */
        @GeneratedBy(CApiTransitions.ResolveHandleNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.ResolveHandleNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PythonNativeWrapper execute(Node inliningTarget, long pointer) {
                return CApiTransitions.ResolveHandleNode.doGeneric(inliningTarget, pointer, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedExactClassProfile.getUncached());
            }
        }
    }

    /**
     * Unlike the holders above, this class is itself the cached node and owns its state and child
     * fields. The static profile and handle-resolver instances read and write those fields on
     * whichever node is passed to them as inliningTarget, so they can be shared by every instance.
     */
    @GeneratedBy(CApiTransitions.CharPtrToPythonNode.class)
    public static final class CharPtrToPythonNodeGen extends CApiTransitions.CharPtrToPythonNode {

        /**
         * Field updaters find their fields by name through MethodHandles.lookup. The strings here
         * must match the field names declared below.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * State layout: bit 0 is the doForeign specialization, bits 1-2 the class profile, bits
         * 3-4 the null profile and bits 5-7 the embedded ResolveHandleNode. All three helpers thus
         * live in one int without overlap.
         */
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));
        private static final InlinedConditionProfile INLINED_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
        /**
         * The embedded resolver gets this node's two reference fields in the order its inline
         * method demands: first the Node slot for its reader, then the Object slot for its class
         * profile.
         */
        private static final CApiTransitions.ResolveHandleNode INLINED_RESOLVE_HANDLE_NODE_ = ResolveHandleNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.ResolveHandleNode.class, STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resolveHandleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resolveHandleNode__field2_", Object.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * CompilationFinal lets compiled code treat the value as a constant. Every change
         * therefore happens only after transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private InteropLibrary interopLibrary_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> classProfile__field1_;
        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        /**
         * Backing fields for the embedded resolver. They are accessed only through the updaters
         * created above, never directly in this class.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node resolveHandleNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object resolveHandleNode__field2_;

        private CharPtrToPythonNodeGen() {
        }

        /**
         * Single specialization doForeign. This node serves as inliningTarget, so the static
         * profiles and the resolver work on this node's fields.
         */
        @Override
        public Object execute(Object arg0) {
            int state0 = state_0_;
            if ((state0 & 1) != 0) {
                InteropLibrary interopLibrary__ = this.interopLibrary_;
                if (interopLibrary__ != null) {
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        Node inliningTarget = this;
                        return CApiTransitions.CharPtrToPythonNode.doForeign(arg0, inliningTarget, interopLibrary__, INLINED_CLASS_PROFILE_, INLINED_IS_NULL_PROFILE_, fromCharPointerNode__, INLINED_RESOLVE_HANDLE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Creates a dispatched interop library limited to three receiver classes and a
         * char-pointer converter, publishes both behind fences, sets bit 0 and runs doForeign.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // A limit of 3 means the library caches dispatch for up to three receiver classes
            // before handling further ones generically.
            InteropLibrary interopLibrary__ = insert(INTEROP_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.interopLibrary_ = interopLibrary__;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            state0 |= 1;
            this.state_0_ = state0;
            return CApiTransitions.CharPtrToPythonNode.doForeign(arg0, inliningTarget, interopLibrary__, INLINED_CLASS_PROFILE_, INLINED_IS_NULL_PROFILE_, fromCharPointerNode__, INLINED_RESOLVE_HANDLE_NODE_);
        }

        @NeverDefault
        public static CApiTransitions.CharPtrToPythonNode create() {
            return new CharPtrToPythonNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.CharPtrToPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uses the uncached interop library, uncached profiles and the uncached resolver, with
         * this singleton as inliningTarget.
         */
        @GeneratedBy(CApiTransitions.CharPtrToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.CharPtrToPythonNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0) {
                return CApiTransitions.CharPtrToPythonNode.doForeign(arg0, this, INTEROP_LIBRARY_.getUncached(), InlinedExactClassProfile.getUncached(), InlinedConditionProfile.getUncached(), CExtNodesFactory.FromCharPointerNodeGen.getUncached(), ResolveHandleNodeGen.getUncached());
            }
        }
    }

    /**
     * Converts a Python-side value into what native code expects. There are four specializations,
     * checked in a fixed order: native objects, NativePointer, values for which mapsToNull holds,
     * and values for which isOther holds. State bits 1, 2, 4 and 8 mark them, and this class never
     * clears a bit once it is set.
     */
    @GeneratedBy(CApiTransitions.PythonToNativeNode.class)
    public static final class PythonToNativeNodeGen extends CApiTransitions.PythonToNativeNode {

        /**
         * The helpers of the other specialization keep their state in the OtherData node rather
         * than in this class, because they are inlined against that node. Bits 0-2 go to
         * GetReplacementNode and bits 3-4 to the strong-reference profile.
         */
        private static final InlineSupport.StateField OTHER__PYTHON_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(PythonToNativeNode_OtherData.lookup_(), "other_state_0_");
        private static final GetReplacementNode INLINED_OTHER_GET_REPLACEMENT_NODE_ = GetReplacementNodeGen.inline(InlineSupport.InlineTarget.create(GetReplacementNode.class, OTHER__PYTHON_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(PythonToNativeNode_OtherData.lookup_(), "other_getReplacementNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_OTHER_IS_STRONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER__PYTHON_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(3, 2)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Interop library dispatched over up to two receiver classes, used only by doNative.
         */
        @Child private InteropLibrary native_lib_;
        /**
         * Filled once the other specialization first runs. It holds that specialization's children
         * and inlined state, so a node that never sees such values never allocates them.
         */
        @Child private PythonToNativeNode_OtherData other_cache;

        private PythonToNativeNodeGen() {
        }

        /**
         * Checks the cached specializations in the same order as executeAndSpecialize, so a value
         * matching several guards always takes the same path. A state of 0 skips straight to
         * specialization.
         */
        @Override
        public Object execute(Object arg0) {
            int state0 = state_0_;
            if (state0 != 0) {
                if ((state0 & 1) != 0 && arg0 instanceof PythonAbstractNativeObject nativeObj) {
                    InteropLibrary lib_ = this.native_lib_;
                    if (lib_ != null) {
                        return doNative(nativeObj, lib_);
                    }
                }
                if ((state0 & 2) != 0 && arg0 instanceof NativePointer pointerObject) {
                    return CApiTransitions.PythonToNativeNode.doNativePointer(pointerObject);
                }
                // 0xc is 4 | 8. With state 3, for example, the whole block is skipped, and a value
                // needing the null or other path falls to specialization.
                if ((state0 & 0xc) != 0) {
                    if ((state0 & 4) != 0 && CApiTransitions.PythonToNativeNode.mapsToNull(arg0)) {
                        return doNoValue(arg0);
                    }
                    if ((state0 & 8) != 0) {
                        PythonToNativeNode_OtherData s3_ = this.other_cache;
                        if (s3_ != null && CApiTransitions.PythonToNativeNode.isOther(arg0)) {
                            // needsTransfer is read from this node on each call and passed to
                            // doOther. The OtherData node stands in as inliningTarget, so its
                            // fields back the two inlined helpers.
                            boolean needsTransfer = needsTransfer();
                            Node inliningTarget = s3_;
                            return CApiTransitions.PythonToNativeNode.doOther(arg0, needsTransfer, inliningTarget, s3_.getWrapper_, INLINED_OTHER_GET_REPLACEMENT_NODE_, INLINED_OTHER_IS_STRONG_PROFILE_, s3_.lib_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Tests the guards in the same order as the fast path and adds only the bit of the chosen
         * specialization. Example: a NativePointer arriving at state 1 turns it into 3 and returns
         * doNativePointer without creating any child.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state0 = state_0_;
            if (arg0 instanceof PythonAbstractNativeObject nativeObj) {
                // A fresh library is created and stored every time this branch runs, replacing any
                // earlier one.
                InteropLibrary lib_1 = insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(lib_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.native_lib_ = lib_1;
                state0 |= 1;
                this.state_0_ = state0;
                return doNative(nativeObj, lib_1);
            }
            // Needs no cached children, so only the bit is recorded.
            if (arg0 instanceof NativePointer pointerObject) {
                state0 |= 2;
                this.state_0_ = state0;
                return CApiTransitions.PythonToNativeNode.doNativePointer(pointerObject);
            }
            if (CApiTransitions.PythonToNativeNode.mapsToNull(arg0)) {
                state0 |= 4;
                this.state_0_ = state0;
                return doNoValue(arg0);
            }
            Node inliningTarget = null;
            boolean needsTransfer = false;
            if (CApiTransitions.PythonToNativeNode.isOther(arg0)) {
                // The data node is adopted first and then filled with a wrapper getter and a
                // three-class dispatched library. It is published with a single fence before
                // other_cache is assigned, so a thread that sees other_cache also sees its
                // children.
                PythonToNativeNode_OtherData s3_ = insert(new PythonToNativeNode_OtherData());
                needsTransfer = needsTransfer();
                inliningTarget = s3_;
                GetNativeWrapperNode getWrapper__ = s3_.insert(GetNativeWrapperNodeGen.create());
                Objects.requireNonNull(getWrapper__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.getWrapper_ = getWrapper__;
                InteropLibrary lib__1 = s3_.insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.lib_ = lib__1;
                VarHandle.storeStoreFence();
                this.other_cache = s3_;
                state0 |= 8;
                this.state_0_ = state0;
                return CApiTransitions.PythonToNativeNode.doOther(arg0, needsTransfer, inliningTarget, getWrapper__, INLINED_OTHER_GET_REPLACEMENT_NODE_, INLINED_OTHER_IS_STRONG_PROFILE_, lib__1);
            }
            // No guard matched. The exception reports this node and the value.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Used by the uncached variant. The boundary keeps exception construction out of compiled
         * callers.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object arg0) {
            return new UnsupportedSpecializationException(thisNode, null, arg0);
        }

        @NeverDefault
        public static CApiTransitions.PythonToNativeNode create() {
            return new PythonToNativeNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.PythonToNativeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Child node carrying the cached state of the other specialization. Extending Node lets it
         * adopt its own children and act as the inlining target whose fields the static helpers
         * use.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNode.class)
        @DenyReplace
        private static final class PythonToNativeNode_OtherData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-2 hold GetReplacementNode state and bits 3-4 the strong-reference profile, 5
             * bits in total.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
            @Child GetNativeWrapperNode getWrapper_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_getReplacementNode__field1_;
            @Child InteropLibrary lib_;

            PythonToNativeNode_OtherData() {
            }

            /**
             * Gives the enclosing class a lookup with access to this class's private fields, which
             * the static updaters need to reach other_state_0_ and the replacement slot.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Same order of checks as the cached form, with uncached helpers and this singleton as
         * inliningTarget.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.PythonToNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0) {
                if (arg0 instanceof PythonAbstractNativeObject nativeObj) {
                    return doNative(nativeObj, INTEROP_LIBRARY_.getUncached());
                }
                if (arg0 instanceof NativePointer pointerObject) {
                    return CApiTransitions.PythonToNativeNode.doNativePointer(pointerObject);
                }
                if (CApiTransitions.PythonToNativeNode.mapsToNull(arg0)) {
                    return doNoValue(arg0);
                }
                if (CApiTransitions.PythonToNativeNode.isOther(arg0)) {
                    // The uncached replacement lookup and profile record nothing, so each call
                    // repeats the full work.
                    return CApiTransitions.PythonToNativeNode.doOther(arg0, needsTransfer(), this, GetNativeWrapperNodeGen.getUncached(), GetReplacementNodeGen.getUncached(), InlinedConditionProfile.getUncached(), INTEROP_LIBRARY_.getUncached());
                }
                throw PythonToNativeNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }
        }
    }

    /**
     * Same dispatch as PythonToNativeNodeGen and reuses that node's static specialization methods.
     * A fifth check, for Void values, is tried last and recorded at bit 0x10.
     */
    @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
    public static final class PythonToNativeNewRefNodeGen extends CApiTransitions.PythonToNativeNewRefNode {

        /**
         * As in PythonToNativeNodeGen, the helpers of the other specialization keep their state in
         * the data node below, not in this class.
         */
        private static final InlineSupport.StateField OTHER__PYTHON_TO_NATIVE_NEW_REF_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(PythonToNativeNewRefNode_OtherData.lookup_(), "other_state_0_");
        private static final GetReplacementNode INLINED_OTHER_GET_REPLACEMENT_NODE_ = GetReplacementNodeGen.inline(InlineSupport.InlineTarget.create(GetReplacementNode.class, OTHER__PYTHON_TO_NATIVE_NEW_REF_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(PythonToNativeNewRefNode_OtherData.lookup_(), "other_getReplacementNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_OTHER_IS_STRONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER__PYTHON_TO_NATIVE_NEW_REF_NODE_OTHER_STATE_0_UPDATER.subUpdater(3, 2)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private InteropLibrary native_lib_;
        @Child private PythonToNativeNewRefNode_OtherData other_cache;

        private PythonToNativeNewRefNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state0 = state_0_;
            if (state0 != 0) {
                if ((state0 & 1) != 0 && arg0 instanceof PythonAbstractNativeObject nativeObj) {
                    InteropLibrary lib_ = this.native_lib_;
                    if (lib_ != null) {
                        return doNative(nativeObj, lib_);
                    }
                }
                if ((state0 & 2) != 0 && arg0 instanceof NativePointer pointerObject) {
                    return CApiTransitions.PythonToNativeNode.doNativePointer(pointerObject);
                }
                // 0xc is 4 | 8, so the null-mapping and other checks are skipped together when
                // neither bit is set.
                if ((state0 & 0xc) != 0) {
                    if ((state0 & 4) != 0 && CApiTransitions.PythonToNativeNode.mapsToNull(arg0)) {
                        return doNoValue(arg0);
                    }
                    if ((state0 & 8) != 0) {
                        PythonToNativeNewRefNode_OtherData s3_ = this.other_cache;
                        if (s3_ != null && CApiTransitions.PythonToNativeNode.isOther(arg0)) {
                            boolean needsTransfer = needsTransfer();
                            Node inliningTarget = s3_;
                            return CApiTransitions.PythonToNativeNode.doOther(arg0, needsTransfer, inliningTarget, s3_.getWrapper_, INLINED_OTHER_GET_REPLACEMENT_NODE_, INLINED_OTHER_IS_STRONG_PROFILE_, s3_.lib_);
                        }
                    }
                }
                // Checked after the null and other paths, so it runs only when those decline the
                // value.
                if ((state0 & 0x10) != 0 && arg0 instanceof Void nullValue) {
                    return CApiTransitions.PythonToNativeNewRefNode.dummy(nullValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Same order as the fast path; the Void case is tested only after isOther has returned
         * false.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state0 = state_0_;
            if (arg0 instanceof PythonAbstractNativeObject nativeObj) {
                InteropLibrary lib_1 = insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(lib_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.native_lib_ = lib_1;
                state0 |= 1;
                this.state_0_ = state0;
                return doNative(nativeObj, lib_1);
            }
            if (arg0 instanceof NativePointer pointerObject) {
                state0 |= 2;
                this.state_0_ = state0;
                return CApiTransitions.PythonToNativeNode.doNativePointer(pointerObject);
            }
            if (CApiTransitions.PythonToNativeNode.mapsToNull(arg0)) {
                state0 |= 4;
                this.state_0_ = state0;
                return doNoValue(arg0);
            }
            Node inliningTarget = null;
            boolean needsTransfer = false;
            if (CApiTransitions.PythonToNativeNode.isOther(arg0)) {
                // As in PythonToNativeNodeGen, the data node is fully populated before the single
                // fence and the assignment to other_cache.
                PythonToNativeNewRefNode_OtherData s3_ = insert(new PythonToNativeNewRefNode_OtherData());
                needsTransfer = needsTransfer();
                inliningTarget = s3_;
                GetNativeWrapperNode getWrapper__ = s3_.insert(GetNativeWrapperNodeGen.create());
                Objects.requireNonNull(getWrapper__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.getWrapper_ = getWrapper__;
                InteropLibrary lib__1 = s3_.insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.lib_ = lib__1;
                VarHandle.storeStoreFence();
                this.other_cache = s3_;
                state0 |= 8;
                this.state_0_ = state0;
                return CApiTransitions.PythonToNativeNode.doOther(arg0, needsTransfer, inliningTarget, getWrapper__, INLINED_OTHER_GET_REPLACEMENT_NODE_, INLINED_OTHER_IS_STRONG_PROFILE_, lib__1);
            }
            // Records bit 0x10 and delegates to dummy; no children are needed.
            if (arg0 instanceof Void nullValue) {
                state0 |= 0x10;
                this.state_0_ = state0;
                return CApiTransitions.PythonToNativeNewRefNode.dummy(nullValue);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object arg0) {
            return new UnsupportedSpecializationException(thisNode, null, arg0);
        }

        @NeverDefault
        public static CApiTransitions.PythonToNativeNewRefNode create() {
            return new PythonToNativeNewRefNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.PythonToNativeNewRefNode getUncached() {
            return UNCACHED;
        }

        /**
         * Holds the children and inlined state of the other specialization for this node type. It
         * is laid out the same way as the data node of PythonToNativeNodeGen.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
        @DenyReplace
        private static final class PythonToNativeNewRefNode_OtherData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
            @Child GetNativeWrapperNode getWrapper_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_getReplacementNode__field1_;
            @Child InteropLibrary lib_;

            PythonToNativeNewRefNode_OtherData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Tries native object, NativePointer, null mapping, other and Void in the same order as
         * the cached form.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.PythonToNativeNewRefNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0) {
                if (arg0 instanceof PythonAbstractNativeObject nativeObj) {
                    return doNative(nativeObj, INTEROP_LIBRARY_.getUncached());
                }
                if (arg0 instanceof NativePointer pointerObject) {
                    return CApiTransitions.PythonToNativeNode.doNativePointer(pointerObject);
                }
                if (CApiTransitions.PythonToNativeNode.mapsToNull(arg0)) {
                    return doNoValue(arg0);
                }
                if (CApiTransitions.PythonToNativeNode.isOther(arg0)) {
                    return CApiTransitions.PythonToNativeNode.doOther(arg0, needsTransfer(), this, GetNativeWrapperNodeGen.getUncached(), GetReplacementNodeGen.getUncached(), InlinedConditionProfile.getUncached(), INTEROP_LIBRARY_.getUncached());
                }
                if (arg0 instanceof Void nullValue) {
                    return CApiTransitions.PythonToNativeNewRefNode.dummy(nullValue);
                }
                throw PythonToNativeNewRefNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }
        }
    }

    /**
     * Maps a native-side value back to a Python object. Wrappers go to doWrapper (bit 0). Other
     * values go to doNonWrapper, first through up to three entries cached per interop receiver
     * class (bit 1). After that they go through one generic entry that uses uncached interop (bit
     * 2), and this entry replaces the per-class entries once a fourth class arrives.
     */
    @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
    public static final class NativeToPythonNodeGen extends CApiTransitions.NativeToPythonNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Each non-wrapper variant keeps its profile state in its own data node. Two separate
         * updaters are needed, one per data class.
         */
        private static final InlineSupport.StateField NON_WRAPPER0__NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER = InlineSupport.StateField.create(NativeToPythonNode_NonWrapper0Data.lookup_(), "nonWrapper0_state_0_");
        private static final InlineSupport.StateField NON_WRAPPER1__NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER = InlineSupport.StateField.create(NativeToPythonNode_NonWrapper1Data.lookup_(), "nonWrapper1_state_0_");
        /**
         * Reference updater that lets executeAndSpecialize read the list head with volatile
         * semantics and replace it with compareAndSet.
         */
        static final InlineSupport.ReferenceField<NativeToPythonNode_NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper0_cache", NativeToPythonNode_NonWrapper0Data.class);
        /**
         * The wrapper profile lives in this node's bits 3-4, right after the three specialization
         * bits 0-2.
         */
        private static final InlinedExactClassProfile INLINED_WRAPPER_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_wrapperProfile__field1_", Class.class)));
        /**
         * Each non-wrapper variant has six condition profiles and one class profile at offsets 0,
         * 2, …, 12 of its data node's state, 14 bits in all. The two variants use separate copies,
         * so the generic entry starts with fresh profiles in a new data node.
         */
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER0_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(NativeToPythonNode_NonWrapper0Data.lookup_(), "nonWrapper0_wrapperProfile__field1_", Class.class)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER1_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(NativeToPythonNode_NonWrapper1Data.lookup_(), "nonWrapper1_wrapperProfile__field1_", Class.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> wrapper_wrapperProfile__field1_;
        /**
         * Head of a linked list of per-class entries, newest first; executeAndSpecialize adds an
         * entry only while fewer than three exist.
         */
        @Child @InlineSupport.UnsafeAccessedField private NativeToPythonNode_NonWrapper0Data nonWrapper0_cache;
        /**
         * The single generic entry. Once it is set, bit 1 is cleared and the list is dropped.
         */
        @Child private NativeToPythonNode_NonWrapper1Data nonWrapper1_cache;

        private NativeToPythonNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object arg0) {
            int state0 = state_0_;
            if ((state0 & 7) != 0) {
                if ((state0 & 1) != 0 && arg0 instanceof PythonNativeWrapper wrapper) {
                    Node inliningTarget = this;
                    return CApiTransitions.NativeToPythonNode.doWrapper(wrapper, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_);
                }
                if ((state0 & 6) != 0) {
                    if ((state0 & 2) != 0) {
                        for (NativeToPythonNode_NonWrapper0Data s1_ = nonWrapper0_cache; s1_ != null; s1_ = s1_.next_) {
                            if (s1_.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                                Node inliningTarget1 = s1_;
                                return doNonWrapper(arg0, inliningTarget1, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_);
                            }
                        }
                    }
                    // The generic entry is called through a boundary, because it looks up an
                    // uncached interop library on every call.
                    if ((state0 & 4) != 0) {
                        NativeToPythonNode_NonWrapper1Data s2_ = this.nonWrapper1_cache;
                        if (s2_ != null && !CApiGuards.isNativeWrapper(arg0)) {
                            return nonWrapper1Boundary(state0, s2_, arg0);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Makes this node the encapsulating node for the duration of the call, so uncached calls
         * made inside can report a location. The finally block restores the previous node even
         * when doNonWrapper throws.
         */
        @CompilerDirectives.TruffleBoundary
        private Object nonWrapper1Boundary(int state0, NativeToPythonNode_NonWrapper1Data s2_, Object arg0) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget1 = s2_;
                InteropLibrary interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                return doNonWrapper(arg0, inliningTarget1, interopLibrary__, s2_.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Typed entry for callers that already hold a wrapper. With bit 0 set, doWrapper runs
         * without an instanceof check. The non-wrapper checks follow the same rules as in the
         * untyped execute.
         */
        @Override
        @ExplodeLoop
        public Object execute(PythonNativeWrapper arg0) {
            int state0 = state_0_;
            if ((state0 & 7) != 0) {
                if ((state0 & 1) != 0) {
                    Node inliningTarget = this;
                    return CApiTransitions.NativeToPythonNode.doWrapper(arg0, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_);
                }
                if ((state0 & 6) != 0) {
                    if ((state0 & 2) != 0) {
                        for (NativeToPythonNode_NonWrapper0Data s1_ = nonWrapper0_cache; s1_ != null; s1_ = s1_.next_) {
                            if (s1_.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                                Node inliningTarget1 = s1_;
                                return doNonWrapper(arg0, inliningTarget1, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_);
                            }
                        }
                    }
                    if ((state0 & 4) != 0) {
                        NativeToPythonNode_NonWrapper1Data s2_ = this.nonWrapper1_cache;
                        if (s2_ != null && !CApiGuards.isNativeWrapper(arg0)) {
                            // Separate boundary method because the parameter type differs; its
                            // body is the same as nonWrapper1Boundary.
                            return nonWrapper1Boundary0(state0, s2_, arg0);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private Object nonWrapper1Boundary0(int state0, NativeToPythonNode_NonWrapper1Data s2_, PythonNativeWrapper arg0) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget1 = s2_;
                InteropLibrary interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                return doNonWrapper(arg0, inliningTarget1, interopLibrary__, s2_.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Example: a first non-wrapper of class A creates entry A and sets bit 1, and classes B
         * and C add two more entries. A fourth class D finds count1_ equal to 3, so no entry is
         * added. The generic variant is installed instead, which clears the list and bit 1 and
         * sets bit 2.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof PythonNativeWrapper wrapper) {
                inliningTarget = this;
                state0 |= 1;
                this.state_0_ = state0;
                return CApiTransitions.NativeToPythonNode.doWrapper(wrapper, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_);
            }
            Node inliningTarget1 = null;
            // Once the generic variant exists (bit 2), no new per-class entries are considered and
            // the code goes straight to the generic branch.
            if ((state0 & 4) == 0) {
                // Retry loop. The head is read with volatile semantics and a new entry is
                // prepended to that head with compareAndSet. If another thread changed the head in
                // the meantime, the search starts again against the new list.
                while (true) {
                    int count1_ = 0;
                    NativeToPythonNode_NonWrapper0Data s1_ = NON_WRAPPER0_CACHE_UPDATER.getVolatile(this);
                    NativeToPythonNode_NonWrapper0Data s1_original = s1_;
                    for (; s1_ != null; s1_ = s1_.next_) {
                        if (s1_.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                            inliningTarget1 = s1_;
                            break;
                        }
                        count1_++;
                    }
                    // count1_ counts the entries that did not match, so three existing mismatches
                    // block a fourth entry.
                    if (s1_ == null && !CApiGuards.isNativeWrapper(arg0) && count1_ < 3) {
                        // The new entry links to the head observed at the start of this attempt,
                        // which is the value the compareAndSet expects.
                        s1_ = insert(new NativeToPythonNode_NonWrapper0Data(s1_original));
                        inliningTarget1 = s1_;
                        // The library is created for this value's class. Its accepts check decides
                        // whether later values reuse this entry.
                        InteropLibrary interopLibrary__ = s1_.insert(INTEROP_LIBRARY_.create(arg0));
                        Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.interopLibrary_ = interopLibrary__;
                        CStructAccess.ReadI32Node readI32Node__ = s1_.insert(CStructAccessFactory.ReadI32NodeGen.create());
                        Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.readI32Node_ = readI32Node__;
                        if (!NON_WRAPPER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            // Retry
                            continue;
                        }
                        // The bit is set only after the compareAndSet has succeeded, so a lost
                        // race never records a specialization without its entry.
                        state0 |= 2;
                        this.state_0_ = state0;
                    }
                    // Here s1_ is either a matching existing entry or the entry just added. When
                    // it is null, the method falls through to the generic variant.
                    if (s1_ != null) {
                        return doNonWrapper(arg0, inliningTarget1, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_);
                    }
                    break;
                }
            }
            InteropLibrary interopLibrary__ = null;
            Node inliningTarget2 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    // The generic entry caches only a 32-bit reader. Its interop library is
                    // fetched uncached on every call, so it fits values of any class.
                    NativeToPythonNode_NonWrapper1Data s2_ = insert(new NativeToPythonNode_NonWrapper1Data());
                    inliningTarget2 = s2_;
                    interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                    CStructAccess.ReadI32Node readI32Node__ = s2_.insert(CStructAccessFactory.ReadI32NodeGen.create());
                    Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.readI32Node_ = readI32Node__;
                    VarHandle.storeStoreFence();
                    this.nonWrapper1_cache = s2_;
                    // Dropping the list and bit 1 makes every later non-wrapper value take the
                    // generic entry.
                    this.nonWrapper0_cache = null;
                    state0 &= ~2;
                    state0 |= 4;
                    this.state_0_ = state0;
                    return doNonWrapper(arg0, inliningTarget2, interopLibrary__, readI32Node__, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // Reached only when the value is a native wrapper by the guard but not a
            // PythonNativeWrapper instance.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object arg0) {
            return new UnsupportedSpecializationException(thisNode, null, arg0);
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonNode create() {
            return new NativeToPythonNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * One list entry per receiver class. It holds its own library, its own reader and its own
         * profile state, and links to the previously newest entry.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
        @DenyReplace
        private static final class NativeToPythonNode_NonWrapper0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child NativeToPythonNode_NonWrapper0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nonWrapper0_state_0_;
            @Child InteropLibrary interopLibrary_;
            @Child CStructAccess.ReadI32Node readI32Node_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> nonWrapper0_wrapperProfile__field1_;

            /**
             * next_ is a Child field, so entries further down the list stay adopted through this
             * entry.
             */
            NativeToPythonNode_NonWrapper0Data(NativeToPythonNode_NonWrapper0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node of the generic variant. It has no library slot, because the library is fetched
         * uncached on each call.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
        @DenyReplace
        private static final class NativeToPythonNode_NonWrapper1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nonWrapper1_state_0_;
            @Child CStructAccess.ReadI32Node readI32Node_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> nonWrapper1_wrapperProfile__field1_;

            NativeToPythonNode_NonWrapper1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Mirrors the cached order without the per-class cache. Wrappers come first, then anything
         * the guard accepts as a non-wrapper.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.NativeToPythonNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0) {
                if (arg0 instanceof PythonNativeWrapper wrapper) {
                    return CApiTransitions.NativeToPythonNode.doWrapper(wrapper, this, InlinedExactClassProfile.getUncached());
                }
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    return doNonWrapper(arg0, this, INTEROP_LIBRARY_.getUncached(arg0), CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached());
                }
                throw NativeToPythonNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(PythonNativeWrapper arg0) {
                return CApiTransitions.NativeToPythonNode.doWrapper(arg0, this, InlinedExactClassProfile.getUncached());
            }
        }
    }

    /**
     * Same structure as NativeToPythonNodeGen, and it reuses that node's doWrapper. A fourth
     * specialization for Void values takes bit 3, so the wrapper profile sits at bits 4-5 instead
     * of 3-4.
     */
    @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
    public static final class NativeToPythonTransferNodeGen extends CApiTransitions.NativeToPythonTransferNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField NON_WRAPPER0__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER = InlineSupport.StateField.create(NativeToPythonTransferNode_NonWrapper0Data.lookup_(), "nonWrapper0_state_0_");
        private static final InlineSupport.StateField NON_WRAPPER1__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER = InlineSupport.StateField.create(NativeToPythonTransferNode_NonWrapper1Data.lookup_(), "nonWrapper1_state_0_");
        static final InlineSupport.ReferenceField<NativeToPythonTransferNode_NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper0_cache", NativeToPythonTransferNode_NonWrapper0Data.class);
        private static final InlinedExactClassProfile INLINED_WRAPPER_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_wrapperProfile__field1_", Class.class)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER0_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, NON_WRAPPER0__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(NativeToPythonTransferNode_NonWrapper0Data.lookup_(), "nonWrapper0_wrapperProfile__field1_", Class.class)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER1_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, NON_WRAPPER1__NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(NativeToPythonTransferNode_NonWrapper1Data.lookup_(), "nonWrapper1_wrapperProfile__field1_", Class.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> wrapper_wrapperProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private NativeToPythonTransferNode_NonWrapper0Data nonWrapper0_cache;
        @Child private NativeToPythonTransferNode_NonWrapper1Data nonWrapper1_cache;

        private NativeToPythonTransferNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object arg0) {
            int state0 = state_0_;
            // 0xf covers all four specialization bits. The typed execute below tests only 7,
            // because a PythonNativeWrapper argument is never a Void.
            if ((state0 & 0xf) != 0) {
                if ((state0 & 1) != 0 && arg0 instanceof PythonNativeWrapper wrapper) {
                    Node inliningTarget = this;
                    return CApiTransitions.NativeToPythonNode.doWrapper(wrapper, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_);
                }
                if ((state0 & 6) != 0) {
                    if ((state0 & 2) != 0) {
                        for (NativeToPythonTransferNode_NonWrapper0Data s1_ = nonWrapper0_cache; s1_ != null; s1_ = s1_.next_) {
                            if (s1_.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                                Node inliningTarget1 = s1_;
                                return doNonWrapper(arg0, inliningTarget1, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_);
                            }
                        }
                    }
                    if ((state0 & 4) != 0) {
                        NativeToPythonTransferNode_NonWrapper1Data s2_ = this.nonWrapper1_cache;
                        if (s2_ != null && !CApiGuards.isNativeWrapper(arg0)) {
                            return nonWrapper1Boundary(state0, s2_, arg0);
                        }
                    }
                }
                // Tried last, after both non-wrapper variants have declined the value.
                if ((state0 & 8) != 0 && arg0 instanceof Void nullValue) {
                    return CApiTransitions.NativeToPythonTransferNode.dummy(nullValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private Object nonWrapper1Boundary(int state0, NativeToPythonTransferNode_NonWrapper1Data s2_, Object arg0) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget1 = s2_;
                InteropLibrary interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                return doNonWrapper(arg0, inliningTarget1, interopLibrary__, s2_.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        @Override
        @ExplodeLoop
        public Object execute(PythonNativeWrapper arg0) {
            int state0 = state_0_;
            if ((state0 & 7) != 0) {
                if ((state0 & 1) != 0) {
                    Node inliningTarget = this;
                    return CApiTransitions.NativeToPythonNode.doWrapper(arg0, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_);
                }
                if ((state0 & 6) != 0) {
                    if ((state0 & 2) != 0) {
                        for (NativeToPythonTransferNode_NonWrapper0Data s1_ = nonWrapper0_cache; s1_ != null; s1_ = s1_.next_) {
                            if (s1_.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                                Node inliningTarget1 = s1_;
                                return doNonWrapper(arg0, inliningTarget1, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_);
                            }
                        }
                    }
                    if ((state0 & 4) != 0) {
                        NativeToPythonTransferNode_NonWrapper1Data s2_ = this.nonWrapper1_cache;
                        if (s2_ != null && !CApiGuards.isNativeWrapper(arg0)) {
                            return nonWrapper1Boundary0(state0, s2_, arg0);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private Object nonWrapper1Boundary0(int state0, NativeToPythonTransferNode_NonWrapper1Data s2_, PythonNativeWrapper arg0) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget1 = s2_;
                InteropLibrary interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                return doNonWrapper(arg0, inliningTarget1, interopLibrary__, s2_.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Follows the same steps as NativeToPythonNodeGen. The Void check comes after the generic
         * branch, so it is tried only when that branch's guard rejects the value.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof PythonNativeWrapper wrapper) {
                inliningTarget = this;
                state0 |= 1;
                this.state_0_ = state0;
                return CApiTransitions.NativeToPythonNode.doWrapper(wrapper, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_);
            }
            Node inliningTarget1 = null;
            // Bit 4 here is the generic variant, as in NativeToPythonNodeGen. The Void bit is 8
            // and does not block per-class entries.
            if ((state0 & 4) == 0) {
                while (true) {
                    int count1_ = 0;
                    NativeToPythonTransferNode_NonWrapper0Data s1_ = NON_WRAPPER0_CACHE_UPDATER.getVolatile(this);
                    NativeToPythonTransferNode_NonWrapper0Data s1_original = s1_;
                    for (; s1_ != null; s1_ = s1_.next_) {
                        if (s1_.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                            inliningTarget1 = s1_;
                            break;
                        }
                        count1_++;
                    }
                    if (s1_ == null && !CApiGuards.isNativeWrapper(arg0) && count1_ < 3) {
                        s1_ = insert(new NativeToPythonTransferNode_NonWrapper0Data(s1_original));
                        inliningTarget1 = s1_;
                        InteropLibrary interopLibrary__ = s1_.insert(INTEROP_LIBRARY_.create(arg0));
                        Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.interopLibrary_ = interopLibrary__;
                        CStructAccess.ReadI32Node readI32Node__ = s1_.insert(CStructAccessFactory.ReadI32NodeGen.create());
                        Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.readI32Node_ = readI32Node__;
                        if (!NON_WRAPPER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            // Retry
                            continue;
                        }
                        state0 |= 2;
                        this.state_0_ = state0;
                    }
                    if (s1_ != null) {
                        return doNonWrapper(arg0, inliningTarget1, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_);
                    }
                    break;
                }
            }
            InteropLibrary interopLibrary__ = null;
            Node inliningTarget2 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    NativeToPythonTransferNode_NonWrapper1Data s2_ = insert(new NativeToPythonTransferNode_NonWrapper1Data());
                    inliningTarget2 = s2_;
                    interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                    CStructAccess.ReadI32Node readI32Node__ = s2_.insert(CStructAccessFactory.ReadI32NodeGen.create());
                    Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.readI32Node_ = readI32Node__;
                    VarHandle.storeStoreFence();
                    this.nonWrapper1_cache = s2_;
                    this.nonWrapper0_cache = null;
                    state0 &= ~2;
                    state0 |= 4;
                    this.state_0_ = state0;
                    return doNonWrapper(arg0, inliningTarget2, interopLibrary__, readI32Node__, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // Reached after the encapsulating node has been restored. The value is then recorded
            // at bit 8 and handled by dummy.
            if (arg0 instanceof Void nullValue) {
                state0 |= 8;
                this.state_0_ = state0;
                return CApiTransitions.NativeToPythonTransferNode.dummy(nullValue);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object arg0) {
            return new UnsupportedSpecializationException(thisNode, null, arg0);
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonTransferNode create() {
            return new NativeToPythonTransferNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonTransferNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
        @DenyReplace
        private static final class NativeToPythonTransferNode_NonWrapper0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child NativeToPythonTransferNode_NonWrapper0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nonWrapper0_state_0_;
            @Child InteropLibrary interopLibrary_;
            @Child CStructAccess.ReadI32Node readI32Node_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> nonWrapper0_wrapperProfile__field1_;

            NativeToPythonTransferNode_NonWrapper0Data(NativeToPythonTransferNode_NonWrapper0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
        @DenyReplace
        private static final class NativeToPythonTransferNode_NonWrapper1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nonWrapper1_state_0_;
            @Child CStructAccess.ReadI32Node readI32Node_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> nonWrapper1_wrapperProfile__field1_;

            NativeToPythonTransferNode_NonWrapper1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Tries wrapper, non-wrapper and then Void, with uncached helpers and this singleton as
         * the profiles' target.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.NativeToPythonTransferNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0) {
                if (arg0 instanceof PythonNativeWrapper wrapper) {
                    return CApiTransitions.NativeToPythonNode.doWrapper(wrapper, this, InlinedExactClassProfile.getUncached());
                }
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    return doNonWrapper(arg0, this, INTEROP_LIBRARY_.getUncached(arg0), CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached());
                }
                if (arg0 instanceof Void nullValue) {
                    return CApiTransitions.NativeToPythonTransferNode.dummy(nullValue);
                }
                throw NativeToPythonTransferNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(PythonNativeWrapper arg0) {
                return CApiTransitions.NativeToPythonNode.doWrapper(arg0, this, InlinedExactClassProfile.getUncached());
            }
        }
    }

    /**
     * Converts a raw native address and a boolean flag into a Python object through doNonWrapper.
     * There is only one specialization, so after the first call bit 0 stays set and the fast path
     * needs just the 32-bit reader.
     */
    @GeneratedBy(CApiTransitions.NativePtrToPythonNode.class)
    public static final class NativePtrToPythonNodeGen extends CApiTransitions.NativePtrToPythonNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 is the specialization. Five condition profiles follow at offsets 1, 3, 5, 7 and 9,
         * and the class profile at 11-12, 13 bits of this int in all.
         */
        private static final InlinedConditionProfile INLINED_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(1, 2)));
        private static final InlinedConditionProfile INLINED_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
        private static final InlinedConditionProfile INLINED_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(5, 2)));
        private static final InlinedConditionProfile INLINED_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(7, 2)));
        private static final InlinedConditionProfile INLINED_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(9, 2)));
        private static final InlinedExactClassProfile INLINED_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapperProfile__field1_", Class.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private CStructAccess.ReadI32Node readI32Node_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> wrapperProfile__field1_;

        private NativePtrToPythonNodeGen() {
        }

        /**
         * Passes this node as inliningTarget so the static profiles update this node's state_0_
         * and class field.
         */
        @Override
        public Object execute(long arg0, boolean arg1) {
            int state0 = state_0_;
            if ((state0 & 1) != 0) {
                CStructAccess.ReadI32Node readI32Node__ = this.readI32Node_;
                if (readI32Node__ != null) {
                    Node inliningTarget = this;
                    return doNonWrapper(arg0, arg1, inliningTarget, readI32Node__, INLINED_IS_ZERO_PROFILE_, INLINED_CREATE_NATIVE_PROFILE_, INLINED_IS_NATIVE_PROFILE_, INLINED_IS_NATIVE_WRAPPER_PROFILE_, INLINED_IS_HANDLE_SPACE_PROFILE_, INLINED_WRAPPER_PROFILE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Creates and publishes the reader, sets bit 0 and runs doNonWrapper. Nothing depends on
         * the argument values, so specialization happens once.
         */
        private Object executeAndSpecialize(long arg0, boolean arg1) {
            int state0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            CStructAccess.ReadI32Node readI32Node__ = insert(CStructAccessFactory.ReadI32NodeGen.create());
            Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readI32Node_ = readI32Node__;
            state0 |= 1;
            this.state_0_ = state0;
            return doNonWrapper(arg0, arg1, inliningTarget, readI32Node__, INLINED_IS_ZERO_PROFILE_, INLINED_CREATE_NATIVE_PROFILE_, INLINED_IS_NATIVE_PROFILE_, INLINED_IS_NATIVE_WRAPPER_PROFILE_, INLINED_IS_HANDLE_SPACE_PROFILE_, INLINED_WRAPPER_PROFILE_);
        }

        @NeverDefault
        public static CApiTransitions.NativePtrToPythonNode create() {
            return new NativePtrToPythonNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.NativePtrToPythonNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CApiTransitions.NativePtrToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.NativePtrToPythonNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(long arg0, boolean arg1) {
                // Uncached reader and profiles, and no state, so every call takes the same
                // unprofiled route.
                return doNonWrapper(arg0, arg1, this, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached());
            }
        }
    }

    /**
     * Resolves a value to its PythonNativeWrapper. Non-wrapper values are tried first: through up
     * to three per-class entries (bit 0), then through one generic path (bit 1). Actual wrappers
     * go to doWrapper (bit 2) only when the non-wrapper guard rejects them.
     */
    @GeneratedBy(CApiTransitions.ToPythonWrapperNode.class)
    public static final class ToPythonWrapperNodeGen extends CApiTransitions.ToPythonWrapperNode {

        private static final InlineSupport.StateField NON_WRAPPER0__TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER = InlineSupport.StateField.create(ToPythonWrapperNode_NonWrapper0Data.lookup_(), "nonWrapper0_state_0_");
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        static final InlineSupport.ReferenceField<ToPythonWrapperNode_NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper0_cache", ToPythonWrapperNode_NonWrapper0Data.class);
        /**
         * Per-entry profiles: four condition profiles and one class profile at offsets 0, 2, 4, 6
         * and 8 of each entry's own state, 10 bits.
         */
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER0_NATIVE_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, NON_WRAPPER0__TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(6, 2), InlineSupport.ReferenceField.create(ToPythonWrapperNode_NonWrapper0Data.lookup_(), "nonWrapper0_nativeWrapperProfile__field1_", Class.class)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0__TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(8, 2)));
        /**
         * The generic variant has no data node, so its profiles live in this node's state at bits
         * 3-12, after the three specialization bits, and this node serves as their inliningTarget.
         */
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(5, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(7, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER1_NATIVE_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper1_nativeWrapperProfile__field1_", Class.class)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(11, 2)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private ToPythonWrapperNode_NonWrapper0Data nonWrapper0_cache;
        /**
         * Reader of the generic variant. Its presence is checked together with bit 1 before the
         * boundary call.
         */
        @Child private CStructAccess.ReadI32Node nonWrapper1_readI32Node_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> nonWrapper1_nativeWrapperProfile__field1_;

        private ToPythonWrapperNodeGen() {
        }

        /**
         * Walks the per-class list first, then the generic path, then the wrapper case, matching
         * executeAndSpecialize. Any miss leads to specialization.
         */
        @Override
        @ExplodeLoop
        public PythonNativeWrapper executeWrapper(Object arg0, boolean arg1) {
            int state0 = state_0_;
            if ((state0 & 7) != 0) {
                if ((state0 & 3) != 0) {
                    if ((state0 & 1) != 0) {
                        for (ToPythonWrapperNode_NonWrapper0Data s0_ = nonWrapper0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                                Node inliningTarget = s0_;
                                return CApiTransitions.ToPythonWrapperNode.doNonWrapper(arg0, arg1, inliningTarget, s0_.readI32Node_, s0_.interopLibrary_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_LONG_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_);
                            }
                        }
                    }
                    if ((state0 & 2) != 0) {
                        CStructAccess.ReadI32Node readI32Node__ = this.nonWrapper1_readI32Node_;
                        if (readI32Node__ != null && !CApiGuards.isNativeWrapper(arg0)) {
                            return nonWrapper1Boundary(state0, arg0, arg1, readI32Node__);
                        }
                    }
                }
                if ((state0 & 4) != 0 && arg0 instanceof PythonNativeWrapper wrapper) {
                    return CApiTransitions.ToPythonWrapperNode.doWrapper(wrapper, arg1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Makes this node the encapsulating node around the uncached interop lookup and restores
         * the previous one in finally.
         */
        @CompilerDirectives.TruffleBoundary
        private PythonNativeWrapper nonWrapper1Boundary(int state0, Object arg0, boolean arg1, CStructAccess.ReadI32Node readI32Node__) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget = this;
                InteropLibrary interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                return CApiTransitions.ToPythonWrapperNode.doNonWrapper(arg0, arg1, inliningTarget, readI32Node__, interopLibrary__, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_LONG_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Example: after entries for three classes, a fourth non-wrapper class finds count0_ equal
         * to 3, so the generic path is installed and the list and bit 0 are dropped. A wrapper
         * later fails the non-wrapper guard and adds bit 2.
         */
        private PythonNativeWrapper executeAndSpecialize(Object arg0, boolean arg1) {
            int state0 = state_0_;
            Node inliningTarget = null;
            // Bit 2 here is the generic path. While it is unset, per-class entries may still be
            // searched and added.
            if ((state0 & 2) == 0) {
                // Same lock-free prepend as in NativeToPythonNodeGen: read the head, search it,
                // prepend with compareAndSet, and retry on a lost race.
                while (true) {
                    int count0_ = 0;
                    ToPythonWrapperNode_NonWrapper0Data s0_ = NON_WRAPPER0_CACHE_UPDATER.getVolatile(this);
                    ToPythonWrapperNode_NonWrapper0Data s0_original = s0_;
                    for (; s0_ != null; s0_ = s0_.next_) {
                        if (s0_.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                            inliningTarget = s0_;
                            break;
                        }
                        count0_++;
                    }
                    if (s0_ == null && !CApiGuards.isNativeWrapper(arg0) && count0_ < 3) {
                        s0_ = insert(new ToPythonWrapperNode_NonWrapper0Data(s0_original));
                        inliningTarget = s0_;
                        CStructAccess.ReadI32Node readI32Node__1 = s0_.insert(CStructAccessFactory.ReadI32NodeGen.create());
                        Objects.requireNonNull(readI32Node__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.readI32Node_ = readI32Node__1;
                        InteropLibrary interopLibrary__ = s0_.insert(INTEROP_LIBRARY_.create(arg0));
                        Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.interopLibrary_ = interopLibrary__;
                        // On success the new entry becomes the head; only then is bit 0 recorded.
                        if (!NON_WRAPPER0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            // Retry
                            continue;
                        }
                        state0 |= 1;
                        this.state_0_ = state0;
                    }
                    if (s0_ != null) {
                        return CApiTransitions.ToPythonWrapperNode.doNonWrapper(arg0, arg1, inliningTarget, s0_.readI32Node_, s0_.interopLibrary_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_LONG_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_);
                    }
                    break;
                }
            }
            InteropLibrary interopLibrary__ = null;
            Node inliningTarget1 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    inliningTarget1 = this;
                    // The generic reader is stored directly on this node rather than in a data
                    // node, published behind a fence.
                    CStructAccess.ReadI32Node readI32Node__ = insert(CStructAccessFactory.ReadI32NodeGen.create());
                    Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nonWrapper1_readI32Node_ = readI32Node__;
                    interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                    // Dropping the list and clearing bit 0 while setting bit 1 sends all later
                    // non-wrapper values through the generic path.
                    this.nonWrapper0_cache = null;
                    state0 &= ~1;
                    state0 |= 2;
                    this.state_0_ = state0;
                    return CApiTransitions.ToPythonWrapperNode.doNonWrapper(arg0, arg1, inliningTarget1, readI32Node__, interopLibrary__, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_LONG_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // Reached only after the non-wrapper guard has rejected the value, so native wrappers
            // take this path.
            if (arg0 instanceof PythonNativeWrapper wrapper) {
                state0 |= 4;
                this.state_0_ = state0;
                return CApiTransitions.ToPythonWrapperNode.doWrapper(wrapper, arg1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LZ(Node thisNode, Object arg0, boolean arg1) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1);
        }

        @NeverDefault
        public static CApiTransitions.ToPythonWrapperNode create() {
            return new ToPythonWrapperNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.ToPythonWrapperNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CApiTransitions.ToPythonWrapperNode.class)
        @DenyReplace
        private static final class ToPythonWrapperNode_NonWrapper0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child ToPythonWrapperNode_NonWrapper0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nonWrapper0_state_0_;
            @Child CStructAccess.ReadI32Node readI32Node_;
            @Child InteropLibrary interopLibrary_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> nonWrapper0_nativeWrapperProfile__field1_;

            ToPythonWrapperNode_NonWrapper0Data(ToPythonWrapperNode_NonWrapper0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Tests the non-wrapper guard before the instanceof check, matching the cached order.
         */
        @GeneratedBy(CApiTransitions.ToPythonWrapperNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.ToPythonWrapperNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PythonNativeWrapper executeWrapper(Object arg0, boolean arg1) {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    return CApiTransitions.ToPythonWrapperNode.doNonWrapper(arg0, arg1, this, CStructAccessFactory.ReadI32NodeGen.getUncached(), INTEROP_LIBRARY_.getUncached(arg0), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached(), InlinedConditionProfile.getUncached());
                }
                if (arg0 instanceof PythonNativeWrapper wrapper) {
                    return CApiTransitions.ToPythonWrapperNode.doWrapper(wrapper, arg1);
                }
                throw ToPythonWrapperNodeGen.newUnsupportedSpecializationException2LZ(this, arg0, arg1);
            }
        }
    }

    /**
     * No state and no children: both the cached and the uncached forms call doIt directly, so the
     * cached form differs only in being an adoptable node instance.
     */
    @GeneratedBy(CApiTransitions.WrappedPointerToPythonNode.class)
    public static final class WrappedPointerToPythonNodeGen extends CApiTransitions.WrappedPointerToPythonNode {

        private static final Uncached UNCACHED = new Uncached();

        private WrappedPointerToPythonNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return CApiTransitions.WrappedPointerToPythonNode.doIt(arg0);
        }

        @NeverDefault
        public static CApiTransitions.WrappedPointerToPythonNode create() {
            return new WrappedPointerToPythonNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.WrappedPointerToPythonNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CApiTransitions.WrappedPointerToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.WrappedPointerToPythonNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0) {
                return CApiTransitions.WrappedPointerToPythonNode.doIt(arg0);
            }
        }
    }

    /**
     * A single specialization with no guard and no cached children, so execute never specializes.
     * Its two inlined helpers still keep state in this node: the wrapper profile at bits 0-1 and
     * GetReplacementNode at bits 2-4, with one reference slot.
     */
    @GeneratedBy(CApiTransitions.WrappedPointerToNativeNode.class)
    public static final class WrappedPointerToNativeNodeGen extends CApiTransitions.WrappedPointerToNativeNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlinedConditionProfile INLINED_IS_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(0, 2)));
        private static final GetReplacementNode INLINED_GET_REPLACEMENT_NODE_ = GetReplacementNodeGen.inline(InlineSupport.InlineTarget.create(GetReplacementNode.class, STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getReplacementNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getReplacementNode__field1_;

        private WrappedPointerToNativeNodeGen() {
        }

        /**
         * This node is the inliningTarget, so the static helpers read and write its state_0_ and
         * replacement slot on every call.
         */
        @Override
        public Object execute(Object arg0) {
            Node inliningTarget = this;
            return CApiTransitions.WrappedPointerToNativeNode.doGeneric(arg0, inliningTarget, INLINED_IS_WRAPPER_PROFILE_, INLINED_GET_REPLACEMENT_NODE_);
        }

        @NeverDefault
        public static CApiTransitions.WrappedPointerToNativeNode create() {
            return new WrappedPointerToNativeNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.WrappedPointerToNativeNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CApiTransitions.WrappedPointerToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.WrappedPointerToNativeNode implements UnadoptableNode {

            /**
             * Uncached profile and uncached replacement lookup with this singleton as target; no
             * state is recorded.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0) {
                return CApiTransitions.WrappedPointerToNativeNode.doGeneric(arg0, this, InlinedConditionProfile.getUncached(), GetReplacementNodeGen.getUncached());
            }
        }
    }
}

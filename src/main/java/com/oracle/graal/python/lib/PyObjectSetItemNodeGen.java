/*
 * Carries out Python item assignment (container[key] = value) as a self-specializing node. Each
 * call reads a state int: bit 0 sends a builtin list to a cached list set-item node, and bit 1
 * sends any container down a generic path that looks up the type's SetItem special method slot and
 * calls it with key and value. When no enabled path fits, execution drops to the interpreter,
 * creates the child nodes that path needs, sets its bit and runs it. Once the generic path is on,
 * the list path is cleared and cannot come back, so the state only moves from list to generic. The
 * same logic exists as a standalone node, as an inlined form that keeps its state and children in
 * a host node, and as an uncached form that always takes the generic path.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.list.ListBuiltins;
import com.oracle.graal.python.builtins.objects.list.ListBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallTernaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectSetItem.class)
@SuppressWarnings("unused")
public final class PyObjectSetItemNodeGen extends PyObjectSetItem {

    /**
     * Updater for the state int held inside WithFrameData. The two inlined helpers below each take
     * their own bit range of that int.
     */
    private static final InlineSupport.StateField WITH_FRAME__PY_OBJECT_SET_ITEM_WITH_FRAME_STATE_0_UPDATER = InlineSupport.StateField.create(WithFrameData.lookup_(), "withFrame_state_0_");
    /**
     * The class lookup node is inlined into WithFrameData, using bits 0 to 16 of
     * withFrame_state_0_ and one child field. Its state lives in whichever WithFrameData is passed
     * in the inlining-target position, so one static instance serves every node.
     */
    private static final GetClassNode INLINED_WITH_FRAME_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyObjectSetItemNodeGen.WITH_FRAME__PY_OBJECT_SET_ITEM_WITH_FRAME_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(WithFrameData.lookup_(), "withFrame_getClassNode__field1_", Node.class)));
    /**
     * The lazy raise node takes bit 17, the next bit after the class lookup's 17 bits, so 18 bits
     * of that int are in use.
     */
    private static final PRaiseNode.Lazy INLINED_WITH_FRAME_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyObjectSetItemNodeGen.WITH_FRAME__PY_OBJECT_SET_ITEM_WITH_FRAME_STATE_0_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(WithFrameData.lookup_(), "withFrame_raise__field1_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 means the list path is active and bit 1 means the generic path is active; 0 means
     * nothing is specialized yet. Compiled code treats the value as a constant, so every change
     * first goes through transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Set only while bit 0 is on; it is set back to null when the generic path replaces the list
     * path.
     */
    @Node.Child private ListBuiltins.SetItemNode list_setItemNode_;
    /**
     * Holds the generic path's children and state; it stays null until that path is first
     * specialized.
     */
    @Node.Child private WithFrameData withFrame_cache;

    private PyObjectSetItemNodeGen() {
    }

    /**
     * Tries the active paths in order, list first. The list path needs the bit, a published child
     * and a builtin PList. A list subclass, or any other container while only bit 0 is set, falls
     * through to specialization.
     */
    @Override
    public void execute(Frame frame, Node inliningTarget, Object container, Object key, Object value) {
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 && container instanceof PList) {
                PList containerList_ = (PList) container;
                ListBuiltins.SetItemNode setItemNode_ = null;
                // The null check means a set bit is never acted on without its child being
                // present.
                if ((setItemNode_ = this.list_setItemNode_) != null) {
                    if (PGuards.isBuiltinList(containerList_)) {
                        PyObjectSetItem.doList((VirtualFrame) frame, containerList_, key, value, setItemNode_);
                        return;
                    }
                }
            }
            // Once enabled, the generic path accepts any container, so no type check is needed
            // here.
            if ((state_0 & 0b10) != 0 && (withFrame_cache != null)) {
                WithFrameData s2_ = withFrame_cache;
                PyObjectSetItem.doWithFrame(frame, s2_, container, key, value, INLINED_WITH_FRAME_GET_CLASS_NODE_, s2_.lookupSetitem_, INLINED_WITH_FRAME_RAISE_, s2_.callSetitem_);
                return;
            }
        }
        // No active path fits, so compiled code that relied on the current state is thrown away
        // before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frame, inliningTarget, container, key, value);
    }

    /**
     * Picks the list path only for a builtin list while the generic path is still off; every other
     * case installs the generic path. Example: the first call with a builtin list takes state 0 to
     * 0b01; a later call with a dict takes 0b01 to 0b10 and drops the list node.
     */
    private void executeAndSpecialize(Frame frame, Node inliningTarget, Object container, Object key, Object value) {
        int originalState_0 = state_0_;
        int state_0 = originalState_0;
        if ((state_0 & 0b10) == 0 && container instanceof PList) {
            PList containerList_ = (PList) container;
            if (PGuards.isBuiltinList(containerList_)) {
                // insert adopts the new node as a child of this one, so it becomes part of the
                // tree.
                ListBuiltins.SetItemNode setItemNode_ = super.insert((ListBuiltinsFactory.SetItemNodeFactory.create()));
                // The list path uses a null child to mean "not initialized", so a null result here
                // is rejected outright.
                Objects.requireNonNull(setItemNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes sure the child is fully built before another thread can see it
                // through the field.
                VarHandle.storeStoreFence();
                this.list_setItemNode_ = setItemNode_;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                PyObjectSetItem.doList((VirtualFrame) frame, containerList_, key, value, setItemNode_);
                return;
            }
        }
        {
            // The holder is adopted by this node, and its own children are inserted under the
            // holder.
            WithFrameData s2_ = super.insert(new WithFrameData());
            LookupSpecialMethodSlotNode lookupSetitem__ = s2_.insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.SetItem)));
            Objects.requireNonNull(lookupSetitem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.lookupSetitem_ = lookupSetitem__;
            CallTernaryMethodNode callSetitem__ = s2_.insert((CallTernaryMethodNode.create()));
            Objects.requireNonNull(callSetitem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.callSetitem_ = callSetitem__;
            // Publishes the fully initialized holder only after all its children are stored.
            VarHandle.storeStoreFence();
            this.withFrame_cache = s2_;
            this.list_setItemNode_ = null;
            // the generic specialization replaces the list one
            state_0 = (state_0 & 0xfffffffe) | 0b10;
            // Clears bit 0 and sets bit 1, so 0b01 becomes 0b10 and a fresh 0 becomes 0b10.
            state_0_ = state_0;
            PyObjectSetItem.doWithFrame(frame, s2_, container, key, value, INLINED_WITH_FRAME_GET_CLASS_NODE_, lookupSetitem__, INLINED_WITH_FRAME_RAISE_, callSetitem__);
            return;
        }
    }

    /**
     * Returns a new standalone node whose state starts at 0, so its first call always specializes.
     */
    @NeverDefault
    public static PyObjectSetItem create() {
        return new PyObjectSetItemNodeGen();
    }

    /**
     * Returns the single shared instance that runs the generic path without caching.
     */
    @NeverDefault
    public static PyObjectSetItem getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply a 2-bit state field, then two reference fields, in that order: first
     * the list child, then the generic holder. The Inlined constructor reads them by index 0, 1
     * and 2.
     */
    @NeverDefault
    public static PyObjectSetItem inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Runs the same logic as the outer class, but every state read and write goes through the
     * host's fields, reached via inliningTarget. One instance can therefore serve many host nodes,
     * and it is never adopted itself.
     */
    @GeneratedBy(PyObjectSetItem.class)
    @DenyReplace
    private static final class Inlined extends PyObjectSetItem implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<ListBuiltins.SetItemNode> list_setItemNode_;
        private final InlineSupport.ReferenceField<WithFrameData> withFrame_cache;
        /**
         * Built per instance, but these address the same WithFrameData fields as the static
         * helpers, bits 0 to 16 and bit 17.
         */
        private final GetClassNode withFrame_getClassNode_;
        private final PRaiseNode.Lazy withFrame_raise_;


        private Inlined(InlineSupport.InlineTarget target) {
            // The target must accept this class, or the fields it names would not fit this node's
            // layout.
            assert target.getTargetClass().isAssignableFrom(PyObjectSetItem.class);
            this.state_0_ = target.getState(0, 2);
            this.list_setItemNode_ = target.getReference(1, ListBuiltins.SetItemNode.class);
            this.withFrame_cache = target.getReference(2, WithFrameData.class);
            this.withFrame_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyObjectSetItemNodeGen.WITH_FRAME__PY_OBJECT_SET_ITEM_WITH_FRAME_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(WithFrameData.lookup_(), "withFrame_getClassNode__field1_", Node.class)));
            this.withFrame_raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyObjectSetItemNodeGen.WITH_FRAME__PY_OBJECT_SET_ITEM_WITH_FRAME_STATE_0_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(WithFrameData.lookup_(), "withFrame_raise__field1_", Node.class)));
        }

        @Override
        public void execute(Frame frame, Node inliningTarget, Object container, Object key, Object value) {
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && container instanceof PList) {
                    PList containerList_ = (PList) container;
                    ListBuiltins.SetItemNode setItemNode_ = null;
                    if ((setItemNode_ = this.list_setItemNode_.get(inliningTarget)) != null) {
                        if (PGuards.isBuiltinList(containerList_)) {
                            PyObjectSetItem.doList((VirtualFrame) frame, containerList_, key, value, setItemNode_);
                            return;
                        }
                    }
                }
                // The holder is read again from the host after the check; it is only ever set to a
                // non-null value before bit 1 is set.
                if ((state_0 & 0b10) != 0 && (withFrame_cache.get(inliningTarget) != null)) {
                    WithFrameData s2_ = withFrame_cache.get(inliningTarget);
                    PyObjectSetItem.doWithFrame(frame, s2_, container, key, value, withFrame_getClassNode_, s2_.lookupSetitem_, withFrame_raise_, s2_.callSetitem_);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, inliningTarget, container, key, value);
        }

        private void executeAndSpecialize(Frame frame, Node inliningTarget, Object container, Object key, Object value) {
            int originalState_0 = state_0_.get(inliningTarget);
            int state_0 = originalState_0;
            if ((state_0 & 0b10) == 0 && container instanceof PList) {
                PList containerList_ = (PList) container;
                if (PGuards.isBuiltinList(containerList_)) {
                    // Children go into the host through inliningTarget.insert, because this node
                    // is unadoptable and cannot own children.
                    ListBuiltins.SetItemNode setItemNode_ = inliningTarget.insert((ListBuiltinsFactory.SetItemNodeFactory.create()));
                    Objects.requireNonNull(setItemNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.list_setItemNode_.set(inliningTarget, setItemNode_);
                    state_0 = state_0 | 0b1;
                    state_0_.set(inliningTarget, state_0);
                    PyObjectSetItem.doList((VirtualFrame) frame, containerList_, key, value, setItemNode_);
                    return;
                }
            }
            {
                WithFrameData s2_ = inliningTarget.insert(new WithFrameData());
                LookupSpecialMethodSlotNode lookupSetitem__ = s2_.insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.SetItem)));
                Objects.requireNonNull(lookupSetitem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.lookupSetitem_ = lookupSetitem__;
                CallTernaryMethodNode callSetitem__ = s2_.insert((CallTernaryMethodNode.create()));
                Objects.requireNonNull(callSetitem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.callSetitem_ = callSetitem__;
                VarHandle.storeStoreFence();
                this.withFrame_cache.set(inliningTarget, s2_);
                // Matches the outer class: the list child is dropped once the generic path takes
                // over.
                this.list_setItemNode_.set(inliningTarget, null);
                // the generic specialization replaces the list one
                state_0 = (state_0 & 0xfffffffe) | 0b10;
                state_0_.set(inliningTarget, state_0);
                PyObjectSetItem.doWithFrame(frame, s2_, container, key, value, withFrame_getClassNode_, lookupSetitem__, withFrame_raise_, callSetitem__);
                return;
            }
        }
    }

    /**
     * Holds the generic path's children, plus the state bits and child fields that the inlined
     * class lookup and raise nodes write into.
     */
    @GeneratedBy(PyObjectSetItem.class)
    @SuppressWarnings("javadoc")
    @DenyReplace
    private static final class WithFrameData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Gives the static StateField and ReferenceField helpers access to this class's private
         * fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Bits 0 to 16 belong to the inlined class lookup and bit 17 to the lazy raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withFrame_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withFrame_getClassNode__field1_;
        @Node.Child LookupSpecialMethodSlotNode lookupSetitem_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withFrame_raise__field1_;
        @Node.Child CallTernaryMethodNode callSetitem_;

        WithFrameData() {
        }
    }

    /**
     * Used outside a node tree. Each call passes the caller's inliningTarget and uncached helper
     * nodes to the generic path; nothing is cached and the list path is never taken.
     */
    @GeneratedBy(PyObjectSetItem.class)
    @SuppressWarnings("unused")
    @DenyReplace
    private static final class Uncached extends PyObjectSetItem implements UnadoptableNode {

        @Override
        public void execute(Frame frame, Node inliningTarget, Object container, Object key, Object value) {
            // Keeps this path out of compiled code, so it only ever runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            PyObjectSetItem.doWithFrame(frame, inliningTarget, container, key, value, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.SetItem), PRaiseNode.Lazy.getUncached(), CallTernaryMethodNode.getUncached());
        }
    }
}

/*
 * Resolves a descriptor `descr` against an instance `obj` and its `type`, choosing among six
 * Truffle DSL cases in fixed order: no value, `BuiltinMethodDescriptor`, `PBuiltinFunction`,
 * `PBuiltinMethod`, `PFunction`, and any other descriptor for which `needsToBind` holds, which
 * goes through `doBind`. `Inlined` keeps a 6-bit mask in its host node, one bit per case, and its
 * fast path tries only the cases already recorded there. A miss drops to `executeAndSpecialize`,
 * which adds the matching bit and runs that case. `Uncached` carries no state and tests every case
 * on each call. `BindData` holds the state of the two helper nodes `doBind` needs, and it is
 * created only the first time that case runs.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.objects.function.BuiltinMethodDescriptor;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(MaybeBindDescriptorNode.class)
@SuppressWarnings({"unused", "cast", "unchecked", "unused", "static-method", "this-escape"})
public final class MaybeBindDescriptorNodeGen {

    // Handles onto `BindData`'s two int fields, so sub-updaters for the inlined slot-lookup and
    // descriptor-get nodes can be cut from them rather than from the host's 6 bits.
    private static final InlineSupport.StateField BIND__MAYBE_BIND_DESCRIPTOR_NODE_BIND_STATE_0_UPDATER = InlineSupport.StateField.create(BindData.lookup_(), "bind_state_0_");
    private static final InlineSupport.StateField BIND__MAYBE_BIND_DESCRIPTOR_NODE_BIND_STATE_1_UPDATER = InlineSupport.StateField.create(BindData.lookup_(), "bind_state_1_");

    // Stateless singleton handed out by `getUncached`; one instance serves every caller.
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(MaybeBindDescriptorNode.class)
    @DenyReplace
    private static final class Inlined extends MaybeBindDescriptorNode implements UnadoptableNode {

        /**
         * Six bits in the host node: bit 0 no-value, 1 `BuiltinMethodDescriptor`, 2
         * `PBuiltinFunction`, 3 `PBuiltinMethod`, 4 `PFunction`, 5 bind.
         */
        private final InlineSupport.StateField state0;
        /**
         * Host reference slot holding the lazily created `BindData`; it stays null until the bind
         * case first runs.
         */
        private final InlineSupport.ReferenceField<MaybeBindDescriptorNodeGen.BindData> bindCache;
        /**
         * Its state lives in `BindData` fields rather than in the host, so it works only once
         * `BindData` exists and is passed as the inlining target.
         */
        private final TpSlots.GetObjectSlotsNode bindGetSlotsNode;
        private final TpSlotDescrGet.CallSlotDescrGet bindCallGetNode;

        private Inlined(InlineSupport.InlineTarget $inlineTarget) {
            assert $inlineTarget.getTargetClass().isAssignableFrom(MaybeBindDescriptorNode.class);
            // Takes bits 0 to 5 of the host's state, the width declared in `inline`'s required
            // fields.
            this.state0 = ($inlineTarget.getState(0, 6));
            this.bindCache = ($inlineTarget.getReference(1, MaybeBindDescriptorNodeGen.BindData.class));
            // Bits 0 to 24 of `bind_state_0_` plus two reference fields back the inlined
            // slot-lookup node.
            this.bindGetSlotsNode = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, MaybeBindDescriptorNodeGen.BIND__MAYBE_BIND_DESCRIPTOR_NODE_BIND_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(MaybeBindDescriptorNodeGen.BindData.lookup_(), "bind_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MaybeBindDescriptorNodeGen.BindData.lookup_(), "bind_getSlotsNode__field2_", Object.class)));
            // Bits 0 to 10 of `bind_state_1_` plus five node fields back the inlined
            // descriptor-get node.
            this.bindCallGetNode = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, MaybeBindDescriptorNodeGen.BIND__MAYBE_BIND_DESCRIPTOR_NODE_BIND_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MaybeBindDescriptorNodeGen.BindData.lookup_(), "bind_callGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MaybeBindDescriptorNodeGen.BindData.lookup_(), "bind_callGetNode__field2_", Node.class), InlineSupport.ReferenceField.create(MaybeBindDescriptorNodeGen.BindData.lookup_(), "bind_callGetNode__field3_", Node.class), InlineSupport.ReferenceField.create(MaybeBindDescriptorNodeGen.BindData.lookup_(), "bind_callGetNode__field4_", Node.class), InlineSupport.ReferenceField.create(MaybeBindDescriptorNodeGen.BindData.lookup_(), "bind_callGetNode__field5_", Node.class)));
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object descr, Object obj, Object type) {
            int state_0 = state0.get(inliningTarget);
            // Every clause tests the same thing, so any recorded case enters the fast path; a zero
            // mask goes straight to specialization.
            if (state_0 != 0 /* is-active doNoValue(Object, Object, Object) */ || state_0 != 0 /* is-active doBuiltin(BuiltinMethodDescriptor, Object, Object) */ || state_0 != 0 /* is-active doBuiltin(PBuiltinFunction, Object, Object) */ || state_0 != 0 /* is-active doBuiltin(PBuiltinMethod, Object, Object) */ || state_0 != 0 /* is-active doFunction(PFunction, Object, Object) */ || state_0 != 0 /* is-active doBind(VirtualFrame, Node, Object, Object, Object, GetObjectSlotsNode, CallSlotDescrGet) */) {
                // Checks run in the same order as in `executeAndSpecialize`, so the first enabled
                // case that matches wins. For example, with mask 0b000010 and a `PFunction` descr,
                // bits 1 to 3 fail on type, bit 4 is off, and the call reaches specialization,
                // which adds 0b010000.
                if ((state_0 & 0b1) != 0 /* is-state_0 doNoValue(Object, Object, Object) */ && PGuards.isNoValue(descr)) {
                    return MaybeBindDescriptorNode.doNoValue(descr, obj, type);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doBuiltin(BuiltinMethodDescriptor, Object, Object) */ && descr instanceof BuiltinMethodDescriptor builtinFun) {
                    return MaybeBindDescriptorNode.doBuiltin(builtinFun, obj, type);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doBuiltin(PBuiltinFunction, Object, Object) */ && descr instanceof PBuiltinFunction builtinFun) {
                    return MaybeBindDescriptorNode.doBuiltin(builtinFun, obj, type);
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 doBuiltin(PBuiltinMethod, Object, Object) */ && descr instanceof PBuiltinMethod builtinFun) {
                    return MaybeBindDescriptorNode.doBuiltin(builtinFun, obj, type);
                }
                if ((state_0 & 0b10000) != 0 /* is-state_0 doFunction(PFunction, Object, Object) */ && descr instanceof PFunction pfunction) {
                    return MaybeBindDescriptorNode.doFunction(pfunction, obj, type);
                }
                if ((state_0 & 0b100000) != 0 /* is-state_0 doBind(VirtualFrame, Node, Object, Object, Object, GetObjectSlotsNode, CallSlotDescrGet) */) {
                    // The null test keeps the bind path off until the `BindData` published by
                    // `executeAndSpecialize` is visible.
                    MaybeBindDescriptorNodeGen.BindData s1_ = bindCache.get(inliningTarget);
                    if (s1_ != null && MaybeBindDescriptorNode.needsToBind(descr)) {
                        // `s1_` is passed as the inlining target, because the helper nodes' fields
                        // sit in `BindData`.
                        return MaybeBindDescriptorNode.doBind(((VirtualFrame) (frameValue)), s1_, descr, obj, type, bindGetSlotsNode, bindCallGetNode);
                    }
                }
            }
            // A new case is about to be recorded, so compiled code built on the old mask is
            // dropped and execution continues in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, descr, obj, type);
        }

        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object descr, Object obj, Object type) {
            // Bits are only ever OR-ed in, never cleared, so the set of active cases only grows.
            int state_0 = state0.get(inliningTarget);
            if (PGuards.isNoValue(descr)) {
                state_0 = state_0 | 0b1 /* add-state_0 doNoValue(Object, Object, Object) */;
                state0.set(inliningTarget, state_0);
                return MaybeBindDescriptorNode.doNoValue(descr, obj, type);
            }
            if (descr instanceof BuiltinMethodDescriptor builtinFun) {
                state_0 = state_0 | 0b10 /* add-state_0 doBuiltin(BuiltinMethodDescriptor, Object, Object) */;
                state0.set(inliningTarget, state_0);
                return MaybeBindDescriptorNode.doBuiltin(builtinFun, obj, type);
            }
            if (descr instanceof PBuiltinFunction builtinFun) {
                state_0 = state_0 | 0b100 /* add-state_0 doBuiltin(PBuiltinFunction, Object, Object) */;
                state0.set(inliningTarget, state_0);
                return MaybeBindDescriptorNode.doBuiltin(builtinFun, obj, type);
            }
            if (descr instanceof PBuiltinMethod builtinFun) {
                state_0 = state_0 | 0b1000 /* add-state_0 doBuiltin(PBuiltinMethod, Object, Object) */;
                state0.set(inliningTarget, state_0);
                return MaybeBindDescriptorNode.doBuiltin(builtinFun, obj, type);
            }
            if (descr instanceof PFunction pfunction) {
                state_0 = state_0 | 0b10000 /* add-state_0 doFunction(PFunction, Object, Object) */;
                state0.set(inliningTarget, state_0);
                return MaybeBindDescriptorNode.doFunction(pfunction, obj, type);
            }
            if (MaybeBindDescriptorNode.needsToBind(descr)) {
                // Inserting the node adopts it as a child of the host, so its `@Child` fields take
                // part in the node tree.
                MaybeBindDescriptorNodeGen.BindData s1_ = inliningTarget.insert(new MaybeBindDescriptorNodeGen.BindData());
                // Makes the fully built `BindData` visible before the reference is published. The
                // reference is stored before bit 5 is set, so a reader that sees the bit also
                // finds the data.
                VarHandle.storeStoreFence();
                bindCache.set(inliningTarget, s1_);
                state_0 = state_0 | 0b100000 /* add-state_0 doBind(VirtualFrame, Node, Object, Object, Object, GetObjectSlotsNode, CallSlotDescrGet) */;
                state0.set(inliningTarget, state_0);
                return MaybeBindDescriptorNode.doBind(((VirtualFrame) (frameValue)), s1_, descr, obj, type, bindGetSlotsNode, bindCallGetNode);
            }
            // Reached when `descr` is not the no-value marker, none of the four function types,
            // and `needsToBind` is false; the exception reports `inliningTarget`, `descr`, `obj`
            // and `type`.
            throw MaybeBindDescriptorNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, descr, obj, type);
        }
    }

    @GeneratedBy(MaybeBindDescriptorNode.class)
    @DenyReplace
    private static final class Uncached extends MaybeBindDescriptorNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object descr, Object obj, Object type) {
            // No profile is kept here, so each call simply runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Same order as the cached path, so both paths give the same result for the same
            // `descr`.
            if (PGuards.isNoValue(descr)) {
                return MaybeBindDescriptorNode.doNoValue(descr, obj, type);
            }
            if (descr instanceof BuiltinMethodDescriptor) {
                {
                    BuiltinMethodDescriptor builtinFun0_ = ((BuiltinMethodDescriptor) (descr));
                    return MaybeBindDescriptorNode.doBuiltin(builtinFun0_, obj, type);
                }
            }
            if (descr instanceof PBuiltinFunction) {
                {
                    PBuiltinFunction builtinFun1_ = ((PBuiltinFunction) (descr));
                    return MaybeBindDescriptorNode.doBuiltin(builtinFun1_, obj, type);
                }
            }
            if (descr instanceof PBuiltinMethod) {
                {
                    PBuiltinMethod builtinFun2_ = ((PBuiltinMethod) (descr));
                    return MaybeBindDescriptorNode.doBuiltin(builtinFun2_, obj, type);
                }
            }
            if (descr instanceof PFunction) {
                {
                    PFunction pfunction3_ = ((PFunction) (descr));
                    return MaybeBindDescriptorNode.doFunction(pfunction3_, obj, type);
                }
            }
            if (MaybeBindDescriptorNode.needsToBind(descr)) {
                // With no `BindData`, the host's own `inliningTarget` and the uncached forms of
                // both helper nodes stand in.
                return MaybeBindDescriptorNode.doBind(((VirtualFrame) (frameValue)), inliningTarget, descr, obj, type, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.getUncached());
            }
            // Same failure as the cached path when no case applies.
            throw MaybeBindDescriptorNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, descr, obj, type);
        }
    }

    // Holds the state of the bind case's two inlined helper nodes, so the host only needs one
    // reference slot for them.
    @GeneratedBy(MaybeBindDescriptorNode.class)
    @DenyReplace
    private static final class BindData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * State bits for the slot-lookup node; the sub-updater uses bits 0 to 24.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bind_state_0_;
        /**
         * State bits for the descriptor-get node; the sub-updater uses bits 0 to 10.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bind_state_1_;
        /**
         * The two fields backing the slot-lookup node: a child node and a compilation-final
         * object.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node bind_getSlotsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object bind_getSlotsNode__field2_;
        /**
         * Five child slots backing the descriptor-get node, matched by name in the `Inlined`
         * constructor.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field5_;

        BindData() {
            super();
        }

        /**
         * Gives `StateField` and `ReferenceField` private access to the fields above, which they
         * look up by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    // Building the exception stays behind a boundary, keeping it out of compiled code.
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
        return new UnsupportedSpecializationException(node, null, arg0Value, arg1Value, arg2Value, arg3Value);
    }

    @NeverDefault
    public static MaybeBindDescriptorNode getUncached() {
        return UNCACHED;
    }

    // The host must provide 6 state bits and one `Node` reference field, matching `getState(0, 6)`
    // and `getReference(1, ...)` in the `Inlined` constructor.
    @NeverDefault
    public static MaybeBindDescriptorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget $inlineTarget) {
        return new Inlined($inlineTarget);
    }

}

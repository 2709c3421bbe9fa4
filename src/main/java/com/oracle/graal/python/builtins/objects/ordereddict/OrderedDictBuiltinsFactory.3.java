package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.IOrNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.UpdateFromArgsNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Generated node factories for the ordered dictionary "or" and "in-place or" operators, and their
 * specialised node classes.
 */
@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<OrNode> getNodeClass() {
            return OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Both factories declare two child execution slots, matching the two operands of the
            // binary operator.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrNode createNode(Object... arguments) {
            // Only the no-argument create form is supported; any arguments are refused.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.OrNode.class)
        static final class OrNodeGen extends OrNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined class lookup owns bits 3..19 of state_0_ (17 bits) and the update node
             * owns bits 20..31 (12 bits); bits 0..2 stay free for the three specialization flags,
             * so these ranges must not overlap them or each other.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(3, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
            private static final UpdateFromArgsNode INLINED_UPDATE = UpdateFromArgsNodeGen.inline(InlineTarget.create(UpdateFromArgsNode.class, STATE_0_UPDATER.subUpdater(20, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field2_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "update_field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "update_field4_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field5_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
            @Node.Child private CallNode callNode;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long update_field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int update_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field5_;

            private OrNodeGen() {
            }

            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                // The fallback applies only when neither typed specialization would accept the
                // arguments; an inactive specialization that matches these types means the
                // fallback must not run, so specialization happens instead.
                if ((state_0 & 0b1) == 0 /* is-not-active arg0_(OrNode) == POrderedDict && arg1_(OrNode) == PDict */  && ((arg0Value instanceof POrderedDict) && (arg1Value instanceof PDict))) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not-active arg0_(OrNode) == PDict && arg1_(OrNode) == POrderedDict */  && ((arg0Value instanceof PDict) && (arg1Value instanceof POrderedDict))) {
                    return false;
                }

                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // The low three bits are the specialization flags: bit 0 for
                    // ordered-dict|dict, bit 1 for dict|ordered-dict, bit 2 for the fallback. Zero
                    // means nothing is active yet.
                    if ((state_0 & 0b111) != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active arg0_(OrNode) == POrderedDict && arg1_(OrNode) == PDict */  && arg0Value instanceof POrderedDict arg0Value_ && arg1Value instanceof PDict arg1Value_) {
                            CallNode callNode_ = this.callNode;
                            // A null callNode means the specialization bit is set but the shared
                            // child is not yet published; control then drops through to
                            // respecialization rather than calling with null.
                            if (callNode_ != null) {
                                Node inliningTarget__ = (this);
                                return OrNode.or(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CLASS_NODE, callNode_, INLINED_UPDATE);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active arg0_(OrNode) == PDict && arg1_(OrNode) == POrderedDict */  && arg0Value instanceof PDict arg0Value_1 && arg1Value instanceof POrderedDict arg1Value_1) {
                            CallNode callNode_1 = this.callNode;
                            if (callNode_1 != null) {
                                Node inliningTarget__ = (this);
                                return OrNode.or(frameValue, arg0Value_1, arg1Value_1, inliningTarget__, INLINED_GET_CLASS_NODE, callNode_1, INLINED_UPDATE);
                            }
                        }
                        // fallbackGuard_ is checked again so arguments a typed specialization
                        // could take are not routed to the fallback.
                        if ((state_0 & 0b100) != 0 /* is-active Fallback */  && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return OrNode.or(arg0Value, arg1Value);
                        }
                    }
                    // Every path that reaches this point is unspecialized for the current
                    // arguments, so compiled code is invalidated and the interpreter adds a
                    // specialization.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                }
            }

            /**
             * Runs in the interpreter, sets the matching specialization bit and then performs the
             * operation once with it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // An ordered dict is also checked as a PDict here, so the ordered-dict-first form
                // wins when both operands are ordered dicts; this order must be kept.
                if (arg0Value instanceof POrderedDict arg0Value_ && arg1Value instanceof PDict arg1Value_) {
                    inliningTarget__ = (this);
                    // Both typed specializations share one callNode; whichever runs first creates
                    // it and the other reuses it.
                    CallNode callNode_shared = this.callNode;
                    CallNode callNode_;
                    if (callNode_shared != null) {
                        callNode_ = callNode_shared;
                    } else {
                        callNode_ = this.insert(CallNode.create());
                        // A null from a shared cached initializer cannot be told apart from the
                        // uninitialized state, so it is rejected.
                        if (callNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.callNode == null) {
                        // The fence makes the fully built child visible before the field that
                        // publishes it, so a thread that sees a non-null callNode never sees a
                        // half-initialised node.
                        VarHandle.storeStoreFence();
                        this.callNode = callNode_;
                    }
                    state_0 |= 0b1 /* add-active arg0_(OrNode) == POrderedDict && arg1_(OrNode) == PDict */;
                    state_0_ = state_0;
                    return OrNode.or(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CLASS_NODE, callNode_, INLINED_UPDATE);
                }
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PDict arg0Value_1 && arg1Value instanceof POrderedDict arg1Value_1) {
                    inliningTarget__1 = (this);
                    CallNode callNode_1_shared = this.callNode;
                    CallNode callNode_1;
                    if (callNode_1_shared != null) {
                        callNode_1 = callNode_1_shared;
                    } else {
                        callNode_1 = this.insert(CallNode.create());
                        if (callNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.callNode == null) {
                        VarHandle.storeStoreFence();
                        this.callNode = callNode_1;
                    }
                    state_0 |= 0b10 /* add-active arg0_(OrNode) == PDict && arg1_(OrNode) == POrderedDict */;
                    state_0_ = state_0;
                    return OrNode.or(frameValue, arg0Value_1, arg1Value_1, inliningTarget__1, INLINED_GET_CLASS_NODE, callNode_1, INLINED_UPDATE);
                }
                // Any other operand types are handed to the generic or, and bit 2 stays set from
                // then on.
                state_0 |= 0b100 /* add-active Fallback */;
                state_0_ = state_0;
                return OrNode.or(arg0Value, arg1Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.IOrNode.class)
    static final class IOrNodeFactory implements NodeFactory<IOrNode> {

        private static final IOrNodeFactory I_OR_NODE_FACTORY_INSTANCE = new IOrNodeFactory();

        private IOrNodeFactory() {
        }

        @Override
        public Class<IOrNode> getNodeClass() {
            return IOrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IOrNode> getInstance() {
            return I_OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IOrNode create() {
            return new IOrNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.IOrNode.class)
        static final class IOrNodeGen extends IOrNode {

            private static final InlineSupport.StateField STATE_0_IOrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Here the inlined update node owns bits 1..12 of state_0_, leaving only bit 0 for the
             * single specialization flag.
             */
            private static final UpdateFromArgsNode INLINED_UPDATE_ = UpdateFromArgsNodeGen.inline(InlineTarget.create(UpdateFromArgsNode.class, STATE_0_IOrNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field2_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "update__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "update__field4_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field5_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long update__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int update__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field5_;

            private IOrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // In-place or specializes only on the left operand; the right operand is
                    // passed untyped to the update logic.
                    if ((state_0 & 0b1) != 0 /* is-active arg0_(IOrNode) == POrderedDict */  && arg0Value instanceof POrderedDict arg0Value_) {
                        Node inliningTarget__ = (this);
                        return IOrNode.or(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_UPDATE_);
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                }
            }

            /**
             * Runs in the interpreter and records that an ordered dict was seen on the left before
             * updating it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget__ = (this);
                    state_0 |= 0b1 /* add-active arg0_(IOrNode) == POrderedDict */;
                    state_0_ = state_0;
                    return IOrNode.or(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_UPDATE_);
                }
                // There is no fallback for in-place or, so a left operand that is not an ordered
                // dict raises this exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }
}

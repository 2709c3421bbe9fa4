package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<OrderedDictBuiltins.DictNode> {

        private DictNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.DictNode> getNodeClass() {
            return OrderedDictBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two Node entries are the receiver and the optional dict argument that execute
            // takes.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public OrderedDictBuiltins.DictNode createNode(Object... arguments) {
            // DictNode is built with no arguments, so any argument list that is not empty is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * One shared factory is returned by every call to getInstance.
         */
        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        static NodeFactory<OrderedDictBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.DictNode.class)
        static final class DictNodeGen extends OrderedDictBuiltins.DictNode {

            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField DICT1__DICT_NODE_DICT1_STATE_0_UPDATER = InlineSupport.StateField.create(Dict1Data.lookup_(), "dict1_state_0_");
            /**
             * The inlined SetDictNode keeps its state in bits 3 through 9 of state_0_ and its
             * child nodes in the two dict0_setDict__ fields, so those bits must not be reused for
             * specialization flags.
             */
            private static final SetDictNode INLINED_DICT0_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field2_", Node.class)));
            /**
             * The inlined GetOrCreateDictNode keeps its state in bits 0 through 9 of
             * Dict1Data.dict1_state_0_ and its children in the four dict1_getDict__ fields, so it
             * runs with the Dict1Data as its inlining target.
             */
            private static final GetOrCreateDictNode INLINED_DICT1_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, DictNodeGen.DICT1__DICT_NODE_DICT1_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field2_;
            @Node.Child private Dict1Data dict1_cache;
            @Node.Child private PRaiseNode dict2_raiseNode_;

            private DictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Bits 0 to 2 of state_0_ mark the three active specializations, and bits 3 to 9
                // belong to the inlined SetDictNode (see subUpdater(3, 7)).
                if ((state_0 & 0b111) != 0 /* is-active dict(Object, PDict, Node, SetDictNode) || dict(Object, PNone, Node, GetOrCreateDictNode) || dict(Object, Object, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active dict(Object, PDict, Node, SetDictNode) */ && arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        Node inliningTarget__ = this;
                        return dict(arg0Value, arg1Value_, inliningTarget__, INLINED_DICT0_SET_DICT_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active dict(Object, PNone, Node, GetOrCreateDictNode) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_1 = (PNone) arg1Value;
                        Dict1Data s1_ = this.dict1_cache;
                        // The cache can still be null while another thread is specializing, and a
                        // PNone other than the no-value marker must fall through to
                        // respecialization.
                        if (s1_ != null && (PGuards.isNoValue(arg1Value_1))) {
                            Node inliningTarget__1 = s1_;
                            return dict(arg0Value, arg1Value_1, inliningTarget__1, INLINED_DICT1_GET_DICT_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active dict(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.dict2_raiseNode_;
                        if (raiseNode__ != null) {
                            // This specialization takes only arguments that are neither the
                            // no-value marker nor a dict, so its guard does not overlap the other
                            // two branches.
                            if (!(PGuards.isNoValue(arg1Value)) && !(PGuards.isDict(arg1Value))) {
                                return dict(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                // Any argument that no active specialization accepts leaves compiled code here and
                // reaches executeAndSpecialize, which may add a state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Guards are tried in a fixed order: PDict first, then the no-value marker, then any
             * other non-dict value. A value may add one more active bit but never clears one.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof PDict) {
                    PDict arg1Value_ = (PDict) arg1Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active dict(Object, PDict, Node, SetDictNode) */;
                    return dict(arg0Value, arg1Value_, inliningTarget__, INLINED_DICT0_SET_DICT_);
                }
                Node inliningTarget__1 = null;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_1 = (PNone) arg1Value;
                    if (PGuards.isNoValue(arg1Value_1)) {
                        Dict1Data s1_ = this.insert((new Dict1Data()));
                        inliningTarget__1 = s1_;
                        // The fence makes the fully built Dict1Data visible before dict1_cache is
                        // published, so a thread that reads a non-null cache on the fast path
                        // never sees its inlined fields half-initialized.
                        VarHandle.storeStoreFence();
                        this.dict1_cache = s1_;
                        // The state bit is set only after dict1_cache is stored, so the fast path
                        // can test the bit and then require s1_ to be non-null.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active dict(Object, PNone, Node, GetOrCreateDictNode) */;
                        return dict(arg0Value, arg1Value_1, inliningTarget__1, INLINED_DICT1_GET_DICT_);
                    }
                }
                if (!(PGuards.isNoValue(arg1Value)) && !(PGuards.isDict(arg1Value))) {
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The raise node must be visible before dict2_raiseNode_ is published, because
                    // the fast path treats a non-null field as ready to use.
                    VarHandle.storeStoreFence();
                    this.dict2_raiseNode_ = raiseNode__;
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active dict(Object, Object, PRaiseNode) */;
                    return dict(arg0Value, arg1Value, raiseNode__);
                }
                // Only a PNone other than the no-value marker gets here, since every other value
                // matches one of the three guards.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(OrderedDictBuiltins.DictNode.class)
            @DenyReplace
            private static final class Dict1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dict1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field4_;

                Dict1Data() {
                }

                /**
                 * Gives the static InlineSupport field descriptors access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(OrderedDictBuiltins.SizeOfNode.class)
    static final class SizeOfNodeFactory implements NodeFactory<OrderedDictBuiltins.SizeOfNode> {

        private SizeOfNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.SizeOfNode> getNodeClass() {
            return OrderedDictBuiltins.SizeOfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public OrderedDictBuiltins.SizeOfNode createNode(Object... arguments) {
            // SizeOfNode is built with no arguments, so any argument list that is not empty is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SizeOfNodeFactory SIZE_OF_NODE_FACTORY_INSTANCE = new SizeOfNodeFactory();

        static NodeFactory<OrderedDictBuiltins.SizeOfNode> getInstance() {
            return SIZE_OF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.SizeOfNode create() {
            return new SizeOfNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.SizeOfNode.class)
        static final class SizeOfNodeGen extends OrderedDictBuiltins.SizeOfNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SizeOfNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any non-zero state means the single POrderedDict specialization is active, and
                // any other argument goes back to specialization.
                if (state_0 != 0 /* is-active sizeof(POrderedDict) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    return sizeof(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active sizeof(POrderedDict) */;
                    return sizeof(arg0Value_);
                }
                // Arguments that are not a POrderedDict have no specialization here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}

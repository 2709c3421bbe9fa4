package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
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

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.IternextNode.class)
    static final class IternextNodeFactory implements NodeFactory<TextIOWrapperBuiltins.IternextNode> {
        private static final IternextNodeFactory ITERNEXT_NODE_FACTORY_INSTANCE = new IternextNodeFactory();

        private IternextNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.IternextNode> getNodeClass() {
            return TextIOWrapperBuiltins.IternextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.IternextNode createNode(java.lang.Object... arguments) {
            // Only the zero-argument signature is supported; any arguments at all are rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.IternextNode> getInstance() {
            return ITERNEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.IternextNode create() {
            return new IternextNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.IternextNode.class)
        static final class IternextNodeGen extends TextIOWrapperBuiltins.IternextNode {

            private static final InlineSupport.StateField STATE_0_IternextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            // bit 0: init error cached, bit 1: detached error cached, bit 2: readline path cached
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private TextIOWrapperNodes.ReadlineNode it_readlineNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;

            private IternextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfArg) {
                int state_0 = state_0_;
                // The 0x7 mask checks whether any specialization has been cached yet; with no bits
                // set every call goes to executeAndSpecialize.
                if ((state_0 & 0x7) != 0 && selfArg instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) selfArg;
                    if ((state_0 & 0x1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!self_.isOK()) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        PRaiseNode raiseNode1 = this.attachError_raiseNode_;
                        if (raiseNode1 != null) {
                            // The detached check runs only for an initialized object; an
                            // uninitialized one is caught by the init-error branch above, so init
                            // errors take precedence over detach errors.
                            if (self_.isOK() && self_.isDetached()) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(self_, raiseNode1);
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0) {
                        TextIOWrapperNodes.ReadlineNode readlineNode = this.it_readlineNode_;
                        if (readlineNode != null) {
                            // Iteration reads a line only when the wrapper is attached and open;
                            // if either fails, the call falls back to executeAndSpecialize, which
                            // throws UnsupportedSpecializationException when no other branch fits.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(self_)
                                            && isOpen(frameValue, self_)) {
                                Node inliningTarget__ = this;
                                return TextIOWrapperBuiltins.IternextNode.doit(frameValue, self_, inliningTarget__, readlineNode, INLINED_IT_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Any miss on the fast path deoptimizes compiled code before a new specialization
                // is added, because the state bits are compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfArg);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfArg) {
                int state_0 = state_0_;
                if (selfArg instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) selfArg;
                    if (!self_.isOK()) {
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted child visible before the state bit that
                        // guards it; a reader that sees bit 0 set must never find a null raise
                        // node.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The state is written only after the cache field, so the fast path in
                        // execute can trust the bit together with its null check.
                        state_0 = state_0 | 0x1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, raiseNode__);
                    }
                    // Repeating isOK() keeps this guard identical to the one in execute, so both
                    // paths pick the same specialization for the same object.
                    if (self_.isOK() && self_.isDetached()) {
                        PRaiseNode raiseNode1 = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode1;
                        state_0 = state_0 | 0x2;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(self_, raiseNode1);
                    }
                    {
                        Node inliningTarget__ = null;
                        // inliningTarget__ stays null until this guard passes, so doit is only
                        // ever handed this node as its inlining target.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(self_)
                                        && isOpen(frameValue, self_)) {
                            inliningTarget__ = this;
                            TextIOWrapperNodes.ReadlineNode readlineNode = this.insert(TextIOWrapperNodesFactory.ReadlineNodeGen.create());
                            Objects.requireNonNull(readlineNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.it_readlineNode_ = readlineNode;
                            state_0 = state_0 | 0x4;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.IternextNode.doit(frameValue, self_, inliningTarget__, readlineNode, INLINED_IT_RAISE_NODE_);
                        }
                    }
                }
                // A non-PTextIO argument, or a PTextIO that is initialized, attached and closed,
                // matches no specialization and reaches this throw.
                throw new UnsupportedSpecializationException(this, null, selfArg);
            }

            /**
             * The inlined raise node keeps its own state in bit 3 of state_0_, one bit past the
             * three specialization bits, so the mask 0x7 in execute never sees it.
             */
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            IternextNodeGen.STATE_0_IternextNode_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_raiseNode__field1_", Node.class)));
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReprNode> {
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReprNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReprNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
        static final class ReprNodeGen extends TextIOWrapperBuiltins.ReprNode {

            private static final InlineSupport.StateField IT__REPR_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final InlineSupport.StateField IT__REPR_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            /**
             * The attribute lookup takes bits 0 to 4 of it_state_0_ and eight reference fields in
             * ItData.
             */
            private static final PyObjectLookupAttr INLINED_IT_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            ReprNodeGen.IT__REPR_NODE_IT_STATE_0_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field8_", Node.class)));
            /**
             * The string conversion takes the next 11 bits, 5 to 15, so it follows the lookup with
             * no overlap.
             */
            private static final IONodes.ToTruffleStringNode INLINED_IT_TO_STRING_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class,
                            ReprNodeGen.IT__REPR_NODE_IT_STATE_0_UPDATER.subUpdater(5, 11),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field3_", Node.class)));
            /**
             * The ValueError profile needs 22 bits, more than it_state_0_ has left, so it uses the
             * separate it_state_1_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IT_IS_VALUE_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                            ReprNodeGen.IT__REPR_NODE_IT_STATE_1_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field2_", Node.class)));
            /**
             * The raise node takes bit 16 of it_state_0_, right after the string conversion's
             * range; bits 0 to 16 are now in use.
             */
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            ReprNodeGen.IT__REPR_NODE_IT_STATE_0_UPDATER.subUpdater(16, 1),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_raiseNode__field1_", Node.class)));

            // bit 0: init error cached, bit 1: repr path cached
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private ItData it_cache;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfArg) {
                int state_0 = state_0_;
                // Any nonzero state means at least one of the two specializations has been cached.
                if (state_0 != 0 && selfArg instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) selfArg;
                    if ((state_0 & 0x1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!self_.isOK()) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        ItData s1_ = this.it_cache;
                        if (s1_ != null) {
                            // The repr path needs only an initialized object; a detached wrapper
                            // still goes through doit, unlike iternext.
                            if (self_.isOK()) {
                                // The inlined nodes store their state in the ItData instance, so
                                // ItData rather than this node is the inlining target.
                                Node inliningTarget__ = s1_;
                                return TextIOWrapperBuiltins.ReprNode.doit(frameValue, self_, inliningTarget__, INLINED_IT_LOOKUP_, s1_.repr_, s1_.simpleTruffleStringFormatNode_, INLINED_IT_TO_STRING_, INLINED_IT_IS_VALUE_ERROR_, INLINED_IT_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfArg);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfArg) {
                int state_0 = state_0_;
                if (selfArg instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) selfArg;
                    if (!self_.isOK()) {
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0x1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, raiseNode__);
                    }
                    {
                        Node inliningTarget__ = null;
                        if (self_.isOK()) {
                            // All helper nodes are inserted under the new ItData before it is
                            // published in it_cache, so none of them are visible half-built.
                            ItData s1_ = this.insert(new ItData());
                            inliningTarget__ = s1_;
                            LookupAndCallUnaryNode repr = s1_.insert(LookupAndCallUnaryNode.create(SpecialMethodSlot.Repr));
                            Objects.requireNonNull(repr, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.repr_ = repr;
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode = s1_.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            Objects.requireNonNull(simpleTruffleStringFormatNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode;
                            // One fence covers both cached children of ItData; it_cache and then
                            // the state bit are written only after it.
                            VarHandle.storeStoreFence();
                            this.it_cache = s1_;
                            state_0 = state_0 | 0x2;
                            state_0_ = state_0;
                            // The first call uses the local repr and format nodes instead of
                            // reading them back from s1_; they are the same objects.
                            return TextIOWrapperBuiltins.ReprNode.doit(frameValue, self_, inliningTarget__, INLINED_IT_LOOKUP_, repr, simpleTruffleStringFormatNode, INLINED_IT_TO_STRING_, INLINED_IT_IS_VALUE_ERROR_, INLINED_IT_RAISE_NODE_);
                        }
                    }
                }
                // Reached only for an argument that is not a PTextIO; every PTextIO matches one of
                // the two branches above.
                throw new UnsupportedSpecializationException(this, null, selfArg);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field8_;
                @Node.Child LookupAndCallUnaryNode repr_;
                @Node.Child StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;

                ItData() {
                }

                /**
                 * Gives the updaters in ReprNodeGen a lookup that can reach ItData's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

}

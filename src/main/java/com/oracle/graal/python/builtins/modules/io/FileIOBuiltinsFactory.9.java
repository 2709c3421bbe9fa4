package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the node factory for the file-object repr builtin.
 */
@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {

    @GeneratedBy(FileIOBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<FileIOBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ReprNode> getNodeClass() {
            return FileIOBuiltins.ReprNode.class;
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
        public FileIOBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FileIOBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @GeneratedBy(FileIOBuiltins.ReprNode.class)
        static final class ReprNodeGen extends FileIOBuiltins.ReprNode {

            /**
             * Every inlined helper below keeps its state bits in the single int field
             * it1_state_0_. Each one gets its own bit range: the lookup gets bits 0–4 (5 bits),
             * the cast gets 5–12 (8 bits) and the raise node gets bit 13. That uses 14 bits in
             * total. A new inlined helper needs a range starting at 14, or it will corrupt its
             * neighbours.
             */
            private static final InlineSupport.StateField IT1__REPR_NODE_IT1_STATE_0_UPDATER = InlineSupport.StateField.create(It1Data.lookup_(), "it1_state_0_");
            /**
             * The field names given as strings must match the It1Data field declarations exactly.
             * They are resolved by name when the class is initialised, so renaming a field breaks
             * loading.
             */
            private static final PyObjectLookupAttr INLINED_IT1_LOOKUP_NAME_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, IT1__REPR_NODE_IT1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field1_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field2_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field3_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field4_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field5_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field6_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field7_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field8_", Node.class)));
            private static final CastToTruffleStringNode INLINED_IT1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, IT1__REPR_NODE_IT1_STATE_0_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_castToTruffleStringNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_IT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, IT1__REPR_NODE_IT1_STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_raiseNode__field1_", Node.class)));
            /**
             * Bit 0b1 means the closed-file case is active and bit 0b10 means the open-file case
             * is active. A value of 0 means neither case has run yet, so every call goes to
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private It1Data it1_cache;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Both cases can be active at once. isClosed() is checked again on every call
                // because the same object may be closed between calls.
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PFileIO) {
                        PFileIO arg0Value_ = (PFileIO) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 doit(PFileIO) */  && arg0Value_.isClosed()) {
                            return FileIOBuiltins.ReprNode.doit(arg0Value_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 doit(VirtualFrame, PFileIO, Node, PyObjectLookupAttr, LookupAndCallUnaryNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode, Lazy) */ ) {
                            It1Data s1_ = this.it1_cache;
                            // The null check guards against seeing the state bit before the cache
                            // reference it depends on.
                            if (s1_ != null) {
                                if (!arg0Value_.isClosed()) {
                                    // The inlined helpers store their state in s1_'s fields, so
                                    // s1_ must be passed as their inlining target.
                                    Node inliningTarget__ = s1_;
                                    return FileIOBuiltins.ReprNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT1_LOOKUP_NAME_, s1_.repr_, INLINED_IT1_CAST_TO_TRUFFLE_STRING_NODE_, s1_.simpleTruffleStringFormatNode_, INLINED_IT1_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // The state is about to change, so compiled code that assumed the old state is
                // discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if (arg0Value_.isClosed()) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return FileIOBuiltins.ReprNode.doit(arg0Value_);
                    }
                    Node inliningTarget__ = null;
                    if (!arg0Value_.isClosed()) {
                        // The holder node is attached to this node before its children are
                        // inserted into it.
                        It1Data s1_ = insert(new It1Data());
                        inliningTarget__ = s1_;
                        LookupAndCallUnaryNode repr__ = (s1_.insert(LookupAndCallUnaryNode.create(SpecialMethodSlot.Repr)));
                        // The cache initialisers are declared never to return null. This turns a
                        // violation into an immediate error instead of a silently empty cache.
                        Objects.requireNonNull(repr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.repr_ = repr__;
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = s1_.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                        // The fence makes the child fields visible before it1_cache is published.
                        // Another thread that reads a non-null it1_cache then never sees unset
                        // repr_ or format nodes.
                        VarHandle.storeStoreFence();
                        this.it1_cache = s1_;
                        // The state bit is set only after the cache is published, matching the
                        // check order in execute.
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return FileIOBuiltins.ReprNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT1_LOOKUP_NAME_, repr__, INLINED_IT1_CAST_TO_TRUFFLE_STRING_NODE_, simpleTruffleStringFormatNode__, INLINED_IT1_RAISE_NODE_);
                    }
                }
                // Only PFileIO receivers are handled; any other argument ends up here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * This node holds the cached children for the open-file case. The unsafe-accessed
             * fields are written through the updaters declared above, not directly.
             */
            @GeneratedBy(FileIOBuiltins.ReprNode.class)
            @DenyReplace
            private static final class It1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field8_;
                @Node.Child LookupAndCallUnaryNode repr_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_castToTruffleStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_castToTruffleStringNode__field2_;
                @Node.Child StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_raiseNode__field1_;

                It1Data() {
                }

                /**
                 * This returns a lookup with private access, which is needed to reach the fields
                 * named by string.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

}

package com.oracle.graal.python.nodes.argument;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedIntValueProfile;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    /**
     * Compilation-final, so compiled code treats the specialization bits as constants and must be
     * invalidated when they change.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;

    @GeneratedBy(CreateAndCheckArgumentsNode.class)
    public static final class CreateAndCheckArgumentsNodeGen {
        /**
         * A single shared uncached instance; it holds no per-call state, so sharing it across
         * callers is sound.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CreateAndCheckArgumentsNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static CreateAndCheckArgumentsNode inline(
                        @RequiredFields({
                                        @RequiredField(bits = 32, value = StateField.class),
                                        @RequiredField(IntField.class),
                                        @RequiredField(IntField.class),
                                        @RequiredField(IntField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CreateAndCheckArgumentsNode.class)
        @DenyReplace
        private static final class Inlined extends CreateAndCheckArgumentsNode implements UnadoptableNode {

            private final StateField state;
            private final IntField lenProfile__field1_;
            private final IntField maxPosProfile__field1_;
            private final IntField numKwdsProfile__field1_;
            private final ReferenceField<Node> applyKeywords__field1_;
            private final ReferenceField<Node> handleTooManyArgumentsNode__field1_;
            private final ReferenceField<Node> fillDefaultsNode__field1_;
            private final ReferenceField<Node> fillKwDefaultsNode__field1_;
            private final ReferenceField<Node> checkEnclosingTypeNode__field1_;
            private final ReferenceField<Node> checkEnclosingTypeNode__field2_;
            private final ReferenceField<Node> checkEnclosingTypeNode__field3_;
            private final InlinedIntValueProfile lenProfile_;
            private final InlinedIntValueProfile maxPosProfile_;
            private final InlinedIntValueProfile numKwdsProfile_;
            private final LazyApplyKeywordsNode applyKeywords_;
            private final LazyHandleTooManyArgumentsNode handleTooManyArgumentsNode_;
            private final ApplyPositionalArguments applyPositional_;
            private final LazyFillDefaultsNode fillDefaultsNode_;
            private final LazyFillKwDefaultsNode fillKwDefaultsNode_;
            private final CheckEnclosingTypeNode checkEnclosingTypeNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CreateAndCheckArgumentsNode.class);
                // Index 0 is the state field and indexes 1 to 10 follow the order of the
                // RequiredFields list on inline; the two must stay in step.
                this.state = target.getState(0, 32);
                this.lenProfile__field1_ = target.getPrimitive(1, IntField.class);
                this.maxPosProfile__field1_ = target.getPrimitive(2, IntField.class);
                this.numKwdsProfile__field1_ = target.getPrimitive(3, IntField.class);
                this.applyKeywords__field1_ = target.getReference(4, Node.class);
                this.handleTooManyArgumentsNode__field1_ = target.getReference(5, Node.class);
                this.fillDefaultsNode__field1_ = target.getReference(6, Node.class);
                this.fillKwDefaultsNode__field1_ = target.getReference(7, Node.class);
                this.checkEnclosingTypeNode__field1_ = target.getReference(8, Node.class);
                this.checkEnclosingTypeNode__field2_ = target.getReference(9, Node.class);
                this.checkEnclosingTypeNode__field3_ = target.getReference(10, Node.class);
                // the 32 state bits are shared: each inlined node gets its own slice
                this.lenProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, this.state.subUpdater(0, 2), this.lenProfile__field1_));
                this.maxPosProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, this.state.subUpdater(2, 2), this.maxPosProfile__field1_));
                this.numKwdsProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, this.state.subUpdater(4, 2), this.numKwdsProfile__field1_));
                this.applyKeywords_ = LazyApplyKeywordsNodeGen.inline(InlineTarget.create(LazyApplyKeywordsNode.class, this.state.subUpdater(6, 1), this.applyKeywords__field1_));
                this.handleTooManyArgumentsNode_ = LazyHandleTooManyArgumentsNodeGen.inline(InlineTarget.create(LazyHandleTooManyArgumentsNode.class, this.state.subUpdater(7, 1), this.handleTooManyArgumentsNode__field1_));
                // Positional application takes two state bits and no reference field, so it keeps
                // no child node of its own in the host.
                this.applyPositional_ = ApplyPositionalArgumentsNodeGen.inline(InlineTarget.create(ApplyPositionalArguments.class, this.state.subUpdater(8, 2)));
                this.fillDefaultsNode_ = LazyFillDefaultsNodeGen.inline(InlineTarget.create(LazyFillDefaultsNode.class, this.state.subUpdater(10, 1), this.fillDefaultsNode__field1_));
                this.fillKwDefaultsNode_ = LazyFillKwDefaultsNodeGen.inline(InlineTarget.create(LazyFillKwDefaultsNode.class, this.state.subUpdater(11, 1), this.fillKwDefaultsNode__field1_));
                // Bits 12 to 31 go to the enclosing-type check, which also needs three reference
                // fields; the slices before it take 2+2+2+1+1+2+1+1 = 12 bits, so the 32-bit state
                // is filled exactly.
                this.checkEnclosingTypeNode_ = CheckEnclosingTypeNodeGen.inline(InlineTarget.create(CheckEnclosingTypeNode.class, this.state.subUpdater(12, 20), this.checkEnclosingTypeNode__field1_, this.checkEnclosingTypeNode__field2_,
                                this.checkEnclosingTypeNode__field3_));
            }

            @Override
            public Object[] execute(Node node, Object frame, Object[] args, PKeyword[] keywords, Signature signature, Object self, Object callable, Object[] defaults, PKeyword[] kwDefaults, boolean isBuiltin) {
                // Checks, under assertions only, that the host node really carries the fields this
                // inlined instance was bound to; passing the wrong node would otherwise read
                // another node's state.
                assert InlineSupport.validate(node, this.state, this.lenProfile__field1_, this.state, this.maxPosProfile__field1_, this.state, this.numKwdsProfile__field1_, this.state, this.applyKeywords__field1_, this.state, this.handleTooManyArgumentsNode__field1_, this.state, this.state, this.fillDefaultsNode__field1_, this.state, this.fillKwDefaultsNode__field1_, this.state, this.checkEnclosingTypeNode__field1_, this.checkEnclosingTypeNode__field2_,
                                this.checkEnclosingTypeNode__field3_);
                // All specialization data is handed in as inlined helpers, so doIt keeps no state
                // of its own and serves both the inlined and the uncached paths.
                return CreateAndCheckArgumentsNode.doIt(node, frame, args, keywords, signature, self, callable, defaults, kwDefaults, isBuiltin, this.lenProfile_, this.maxPosProfile_, this.numKwdsProfile_, this.applyKeywords_, this.handleTooManyArgumentsNode_, this.applyPositional_, this.fillDefaultsNode_, this.fillKwDefaultsNode_, this.checkEnclosingTypeNode_);
            }
        }

        @GeneratedBy(CreateAndCheckArgumentsNode.class)
        @DenyReplace
        private static final class Uncached extends CreateAndCheckArgumentsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] execute(Node node, Object frame, Object[] args, PKeyword[] keywords, Signature signature, Object self, Object callable, Object[] defaults, PKeyword[] kwDefaults, boolean isBuiltin) {
                // The uncached path gets the uncached form of every helper, so nothing is profiled
                // or cached; it runs behind a boundary, never inside compiled code.
                return CreateAndCheckArgumentsNode.doIt(node, frame, args, keywords, signature, self, callable, defaults, kwDefaults, isBuiltin, InlinedIntValueProfile.getUncached(), InlinedIntValueProfile.getUncached(), InlinedIntValueProfile.getUncached(), LazyApplyKeywordsNodeGen.getUncached(), LazyHandleTooManyArgumentsNodeGen.getUncached(),
                                ApplyPositionalArguments.getUncached(), LazyFillDefaultsNodeGen.getUncached(), LazyFillKwDefaultsNodeGen.getUncached(), CheckEnclosingTypeNodeGen.getUncached());
            }

        }
    }

    /**
     * Holder for the generated forms of LazyHandleTooManyArgumentsNode, which makes its
     * HandleTooManyArgumentsNode child only on first use, leaving hosts that never hit too many
     * arguments without it.
     */
    @GeneratedBy(LazyHandleTooManyArgumentsNode.class)
    public static final class LazyHandleTooManyArgumentsNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LazyHandleTooManyArgumentsNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static LazyHandleTooManyArgumentsNode inline(
                        @RequiredFields({
                                        @RequiredField(bits = 1, value = StateField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LazyHandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyHandleTooManyArgumentsNode implements UnadoptableNode {

            private final StateField state;
            private final ReferenceField<HandleTooManyArgumentsNode> node_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyHandleTooManyArgumentsNode.class);
                // One state bit records that the child node has been created.
                this.state = target.getState(0, 0b1);
                this.node_ = target.getReference(1, HandleTooManyArgumentsNode.class);
            }

            @Override
            public HandleTooManyArgumentsNode execute(Node node) {
                int state = this.state.get(node);
                // The bit alone is not trusted: the child is read and checked for null too, so a
                // torn view where the bit is visible but the reference is not falls through to
                // specialization instead of using null.
                if ((state & 0b1) != 0 /* is-initialized node_ */) {
                    HandleTooManyArgumentsNode node__ = this.node_.get(node);
                    if (node__ != null) {
                        return LazyHandleTooManyArgumentsNode.doIt(node__);
                    }
                }
                // Reaching here means compiled code assumed the child existed; invalidating drops
                // that code so the new child is seen after recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node);
            }

            private HandleTooManyArgumentsNode executeAndSpecialize(Node node) {

                int state = this.state.get(node);
                // insert adopts the new child under the given node; the caller's node, not this
                // unadoptable wrapper, owns it, which is why the reference lives in a field of
                // that caller.
                com.oracle.graal.python.nodes.argument.CreateArgumentsNode.HandleTooManyArgumentsNode node__ = (node.insert(HandleTooManyArgumentsNodeGen.create()));
                Objects.requireNonNull(node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully built child before the state bit that marks it ready, so a
                // thread that sees the bit set never reads a half-constructed node through node_.
                VarHandle.storeStoreFence();
                this.node_.set(node, node__);
                // The bit is set only after the reference is stored, keeping the order the fence
                // above relies on.
                state = state | 0b1;
                this.state.set(node, state);
                return LazyHandleTooManyArgumentsNode.doIt(node__);
            }
        }

        @GeneratedBy(LazyHandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyHandleTooManyArgumentsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public HandleTooManyArgumentsNode execute(Node node) {
                // Without a host node there is nowhere to cache a child, so the uncached handler
                // is used on every call.
                return LazyHandleTooManyArgumentsNode.doIt(HandleTooManyArgumentsNode.getUncached());
            }

        }
    }
}

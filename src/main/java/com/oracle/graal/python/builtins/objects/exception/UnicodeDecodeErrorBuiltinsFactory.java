/*
 * Builds the executable nodes for the UnicodeDecodeError builtins and the helper nodes they share.
 * Each node keeps an int of flag bits that records which specialization is active. On the first
 * call it creates and caches its child nodes; after that a fast path calls the specialization
 * method directly. The inline helpers own no storage: they read and write their bits and child
 * slots inside a host node that is passed to every call as inliningTarget or node. The start and
 * end helpers each embed the get-object helper and a size node, so their calls go through
 * get-object first, and getFactories exposes the two top-level node factories.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(UnicodeDecodeErrorBuiltins.class)
public final class UnicodeDecodeErrorBuiltinsFactory {

    /**
     * Returns exactly two factories, init first and str second. The inline helper classes in this
     * holder are not listed; callers obtain them through their static inline methods.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(UnicodeDecodeErrorInitNodeFactory.getInstance(), UnicodeEncodeErrorStrNodeFactory.getInstance());
    }

    /**
     * Inline helper whose doIt receives the exception, an attribute reader, a class lookup, a
     * subtype check and a lazy raise node, and returns an Object.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class)
    public static final class PyUnicodeDecodeErrorGetObjectNodeGen {

        /**
         * The required fields describe the host storage this helper occupies: 19 state bits and
         * four Node reference slots. Bit 0 is this helper's own flag, bits 1 to 17 go to the
         * embedded class lookup and bit 18 to the lazy raise node, so 1 + 17 + 1 = 19. A host that
         * reserves fewer bits or slots cannot hold the layout built in the constructor.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Every field is a view into the host node passed on each call, so one instance can serve
         * many hosts. The marker interface and annotation keep Truffle from adopting or replacing
         * it as an ordinary child.
         */
        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode implements UnadoptableNode {

            /**
             * Window of 19 bits in the host's state int. Only bit 0 (doIt active) is tested here;
             * the remaining bits are handed out through subUpdater.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtypeNode_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
            /**
             * Nested inline nodes get sub-ranges of state_0_ and one reference slot each, so their
             * state lives in the same host fields as this helper's.
             */
            private final GetClassNode getClassNode_;
            private final PRaiseNode.Lazy raiseNode_;

            /**
             * Reference slots are taken by position, following the order of the RequiredField list
             * in inline: slot 1 attrNode, 2 class lookup, 3 subtype check, 4 raise node.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class);
                this.state_0_ = inlineTarget.getState(0, 19);
                this.attrNode_ = inlineTarget.getReference(1, BaseExceptionAttrNode.class);
                this.getClassNode__field1_ = inlineTarget.getReference(2, Node.class);
                this.isSubtypeNode_ = inlineTarget.getReference(3, IsSubtypeNode.class);
                this.raiseNode__field1_ = inlineTarget.getReference(4, Node.class);
                // subUpdater(1, 17) gives the class lookup bits 1 to 17 of this window and keeps
                // bit 0 free for this helper's own flag.
                this.getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 17), getClassNode__field1_));
                // The lazy raise node takes the single bit 18, the last of the 19 reserved bits.
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(18, 1), raiseNode__field1_));
            }

            @Override
            public Object execute(Node inliningTarget, PBaseException exception) {
                if ((state_0_.get(inliningTarget) & 0b1) != 0 /* is-active doIt */) {
                    BaseExceptionAttrNode attrNodeCached_ = this.attrNode_.get(inliningTarget);
                    // Both cached children are loaded again and checked for null, so doIt is never
                    // reached with a missing child even when the flag bit is set.
                    if (attrNodeCached_ != null) {
                        IsSubtypeNode isSubtypeNodeCached_ = this.isSubtypeNode_.get(inliningTarget);
                        if (isSubtypeNodeCached_ != null) {
                            // Under assertions, checks that inliningTarget really carries the
                            // state and reference fields this helper was bound to.
                            assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, state_0_, raiseNode__field1_);
                            return doIt(null, inliningTarget, exception, attrNodeCached_, getClassNode_, isSubtypeNodeCached_, raiseNode_);
                        }
                    }
                }
                // Leaves compiled code and invalidates it before any state changes, so code
                // compiled against the old flag bits is not kept running.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exception);
            }

            /**
             * Slow path: creates the attribute reader and the subtype check, adopts them into the
             * host, stores them, sets bit 0 and runs doIt once. Every call here creates new
             * children and overwrites the stored ones.
             */
            private Object executeAndSpecialize(Node inliningTarget, PBaseException exception) {
                int state_0 = this.state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNodeCached_;
                // insert adopts the new node under the host node, because this helper is
                // unadoptable and cannot parent it.
                attrNodeCached_ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNodeCached_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's construction before the store of its reference, so a
                // thread that loads the cached field sees a fully built node.
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNodeCached_);
                IsSubtypeNode isSubtypeNodeCached_;
                isSubtypeNodeCached_ = inliningTarget.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNodeCached_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode_.set(inliningTarget, isSubtypeNodeCached_);
                // The flag is set only after both caches are stored, which is the order the fast
                // path relies on when it tests the bit first.
                state_0 = state_0 | 0b1 /* add-active doIt */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, state_0_, raiseNode__field1_);
                // Like the fast path, passes null for the frame argument of doIt.
                return doIt(null, inliningTarget, exception, attrNodeCached_, getClassNode_, isSubtypeNodeCached_, raiseNode_);
            }

        }
    }

    /**
     * Inline helper whose doIt returns an int. It gets the embedded get-object helper, a lazily
     * created attribute reader and a size node.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class)
    public static final class PyUnicodeDecodeErrorGetStartNodeGen {

        /**
         * Needs the whole 32-bit int and nine slots. Bit 0 is the own flag, bits 1 to 19 belong to
         * the embedded get-object helper (exactly the 19 it asks for) and bits 20 to 31 to the
         * size node, so 1 + 19 + 12 = 32. The slots split four for get-object, one for attrNode
         * and four for size.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode implements UnadoptableNode {

            /**
             * The only bit tested directly is bit 0. Bits 1 to 31 belong to the two embedded
             * helpers.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field1_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field2_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field3_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field4_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field1_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field2_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field3_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field4_;
            /**
             * Both embedded helpers are final and built in the constructor, so unlike attrNode
             * they need no lazy creation or null check.
             */
            private final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode getObjectNode_;
            private final PyObjectSizeNode sizeNode_;

            /**
             * Slot indices, not field order, decide where each reference lives in the host: slots
             * 1 to 4 are get-object's, slot 5 is attrNode and slots 6 to 9 are the size node's.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class);
                this.state_0_ = inlineTarget.getState(0, 32);
                this.getObjectNode__field1_ = inlineTarget.getReference(1, Node.class);
                this.getObjectNode__field2_ = inlineTarget.getReference(2, Node.class);
                this.getObjectNode__field3_ = inlineTarget.getReference(3, Node.class);
                this.getObjectNode__field4_ = inlineTarget.getReference(4, Node.class);
                this.attrNode_ = inlineTarget.getReference(5, BaseExceptionAttrNode.class);
                this.sizeNode__field1_ = inlineTarget.getReference(6, Node.class);
                this.sizeNode__field2_ = inlineTarget.getReference(7, Node.class);
                this.sizeNode__field3_ = inlineTarget.getReference(8, Node.class);
                this.sizeNode__field4_ = inlineTarget.getReference(9, Node.class);
                // The embedded helper's own bit 0 lands on host bit 1 and its sub-ranges shift
                // with it. Its class-lookup bits 1 to 17 become host bits 2 to 18, and its raise
                // bit 18 becomes host bit 19.
                this.getObjectNode_ = PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class,
                                state_0_.subUpdater(1, 19), getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_));
                // The size node gets the remaining 12 bits, 20 to 31, together with slots 6 to 9.
                this.sizeNode_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                                state_0_.subUpdater(20, 12), sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_));
            }

            @Override
            public int execute(Node inliningTarget, PBaseException exception) {
                if ((state_0_.get(inliningTarget) & 0b1) != 0 /* is-active doIt */) {
                    BaseExceptionAttrNode attrNodeCached_ = this.attrNode_.get(inliningTarget);
                    if (attrNodeCached_ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_0_,
                                        sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_);
                        return doIt(null, inliningTarget, exception, getObjectNode_, attrNodeCached_, sizeNode_);
                    }
                }
                // Invalidate before the slow path writes new state, so compiled code never keeps
                // using a stale flag.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exception);
            }

            /**
             * Slow path: creates and publishes attrNode, then sets bit 0. The embedded helpers
             * specialize themselves inside doIt through their own state bits.
             */
            private int executeAndSpecialize(Node inliningTarget, PBaseException exception) {
                int state_0 = this.state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNodeCached_;
                // The node is adopted by the host, since this inline helper cannot be a parent.
                attrNodeCached_ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNodeCached_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the built node before its reference becomes visible to other threads.
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNodeCached_);
                // Setting the bit after the store lets the fast path find attrNode on the next
                // call.
                state_0 = state_0 | 0b1 /* add-active doIt */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_0_,
                                sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_);
                // doIt gets a null frame argument here as well.
                return doIt(null, inliningTarget, exception, getObjectNode_, attrNodeCached_, sizeNode_);
            }

        }
    }

    /**
     * Mirrors the start helper line for line. Only the target class and the doIt it dispatches to
     * differ, and it also returns an int.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class)
    public static final class PyUnicodeDecodeErrorGetEndNodeGen {

        /**
         * Same 32-bit, nine-slot demand as the start helper. Bits 1 to 19 go to get-object and
         * bits 20 to 31 go to size, so the host must reserve the full int.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode implements UnadoptableNode {

            /**
             * Host window of 32 bits; this helper tests only bit 0.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field1_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field2_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field3_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field4_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field1_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field2_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field3_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field4_;
            private final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode getObjectNode_;
            private final PyObjectSizeNode sizeNode_;

            /**
             * Slots 1 to 4 go to get-object, slot 5 to attrNode and slots 6 to 9 to size, in the
             * order the RequiredField list declares them.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class);
                this.state_0_ = inlineTarget.getState(0, 32);
                this.getObjectNode__field1_ = inlineTarget.getReference(1, Node.class);
                this.getObjectNode__field2_ = inlineTarget.getReference(2, Node.class);
                this.getObjectNode__field3_ = inlineTarget.getReference(3, Node.class);
                this.getObjectNode__field4_ = inlineTarget.getReference(4, Node.class);
                this.attrNode_ = inlineTarget.getReference(5, BaseExceptionAttrNode.class);
                this.sizeNode__field1_ = inlineTarget.getReference(6, Node.class);
                this.sizeNode__field2_ = inlineTarget.getReference(7, Node.class);
                this.sizeNode__field3_ = inlineTarget.getReference(8, Node.class);
                this.sizeNode__field4_ = inlineTarget.getReference(9, Node.class);
                // The embedded get-object helper sees host bits 1 to 19 as its own bits 0 to 18.
                this.getObjectNode_ = PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class,
                                state_0_.subUpdater(1, 19), getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_));
                // The size node is bound to host bits 20 to 31 and slots 6 to 9.
                this.sizeNode_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                                state_0_.subUpdater(20, 12), sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_));
            }

            @Override
            public int execute(Node inliningTarget, PBaseException exception) {
                if ((state_0_.get(inliningTarget) & 0b1) != 0 /* is-active doIt */) {
                    BaseExceptionAttrNode attrNodeCached_ = this.attrNode_.get(inliningTarget);
                    if (attrNodeCached_ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_0_,
                                        sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_);
                        return doIt(null, inliningTarget, exception, getObjectNode_, attrNodeCached_, sizeNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exception);
            }

            /**
             * Creates the attribute reader, stores it, sets bit 0 and returns doIt's int result.
             */
            private int executeAndSpecialize(Node inliningTarget, PBaseException exception) {
                int state_0 = this.state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNodeCached_;
                // Adopted by the host node because this helper is unadoptable.
                attrNodeCached_ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNodeCached_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNodeCached_);
                // Bit 0 is written last, after the cache store above.
                state_0 = state_0 | 0b1 /* add-active doIt */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_0_,
                                sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_);
                return doIt(null, inliningTarget, exception, getObjectNode_, attrNodeCached_, sizeNode_);
            }

        }
    }

    /**
     * Inline helper returning a TruffleString. Its doIt receives an attribute reader, a checked
     * string cast and a lazy raise node, but no frame.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode.class)
    public static final class PyUnicodeDecodeErrorGetEncodingNodeGen {

        /**
         * Needs 13 bits and five slots. Bit 0 is the own flag, bits 1 to 11 go to the checked
         * string cast and bit 12 to the raise node, so 1 + 11 + 1 = 13.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode implements UnadoptableNode {

            /**
             * Only bit 0 (doIt active) is read directly; bits 1 to 12 belong to the embedded cast
             * and raise nodes.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final InlineSupport.ReferenceField<Node> castToStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> castToStringNode__field2_;
            private final InlineSupport.ReferenceField<Node> castToStringNode__field3_;
            private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
            private final StringNodes.CastToTruffleStringCheckedNode castToStringNode_;
            private final PRaiseNode.Lazy raiseNode_;

            /**
             * Slot 1 holds attrNode, slots 2 to 4 the checked cast and slot 5 the raise node.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode.class);
                this.state_0_ = inlineTarget.getState(0, 13);
                this.attrNode_ = inlineTarget.getReference(1, BaseExceptionAttrNode.class);
                this.castToStringNode__field1_ = inlineTarget.getReference(2, Node.class);
                this.castToStringNode__field2_ = inlineTarget.getReference(3, Node.class);
                this.castToStringNode__field3_ = inlineTarget.getReference(4, Node.class);
                this.raiseNode__field1_ = inlineTarget.getReference(5, Node.class);
                // The checked cast gets bits 1 to 11 and three reference slots of the host.
                this.castToStringNode_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class,
                                state_0_.subUpdater(1, 11), castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_));
                // The raise node gets only bit 12, the top bit of the 13-bit window.
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(12, 1), raiseNode__field1_));
            }

            @Override
            public TruffleString execute(Node inliningTarget, PBaseException exception) {
                if ((state_0_.get(inliningTarget) & 0b1) != 0 /* is-active doIt */) {
                    BaseExceptionAttrNode attrNodeCached_ = this.attrNode_.get(inliningTarget);
                    if (attrNodeCached_ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_, raiseNode__field1_);
                        return doIt(inliningTarget, exception, attrNodeCached_, castToStringNode_, raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Any miss invalidates first and then goes to the slow path below.
                return executeAndSpecialize(inliningTarget, exception);
            }

            /**
             * Creates and publishes the attribute reader, sets bit 0, then calls doIt.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, PBaseException exception) {
                int state_0 = this.state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNodeCached_;
                // insert makes the host node the parent of the new reader.
                attrNodeCached_ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNodeCached_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNodeCached_);
                // The flag follows the cache store, so a set bit implies a stored reader.
                state_0 = state_0 | 0b1 /* add-active doIt */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_, raiseNode__field1_);
                return doIt(inliningTarget, exception, attrNodeCached_, castToStringNode_, raiseNode_);
            }

        }
    }

    /**
     * Inline helper with two cases chosen by reusedException. A null exception goes to createNew,
     * which uses a call node and a raise node, while a non-null one goes to updateProvided, which
     * uses an attribute node.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode.class)
    public static final class MakeDecodeExceptionNodeGen {

        /**
         * Needs 3 bits and three slots. Bit 0 marks createNew active, bit 1 marks updateProvided
         * active and bit 2 is the raise node's single bit.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode implements UnadoptableNode {

            /**
             * Holds both case flags in bits 0 and 1 and the raise node's bit 2.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Lazily created call node, used only by the createNew case.
             */
            private final InlineSupport.ReferenceField<CallNode> createNew_callNode_;
            /**
             * Lazily created attribute node, used only by the updateProvided case.
             */
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> updateProvided_attrNode_;
            private final InlineSupport.ReferenceField<Node> createNew_raiseNode__field1_;
            private final PRaiseNode.Lazy createNew_raiseNode_;

            /**
             * The call node is in slot 1, the raise node in slot 2 and the attribute node in slot
             * 3, following the RequiredField order rather than the order of the assignments below.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode.class);
                this.state_0_ = inlineTarget.getState(0, 3);
                this.createNew_callNode_ = inlineTarget.getReference(1, CallNode.class);
                this.updateProvided_attrNode_ = inlineTarget.getReference(3, BaseExceptionAttrNode.class);
                this.createNew_raiseNode__field1_ = inlineTarget.getReference(2, Node.class);
                // subUpdater(2, 1) hands bit 2 to the raise node, leaving bits 0 and 1 for the two
                // case flags.
                this.createNew_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(2, 1), createNew_raiseNode__field1_));
            }

            @Override
            public PBaseException execute(VirtualFrame frameValue, Node node, PBaseException reusedException, TruffleString encoding, Object object, int start, int end,
                            TruffleString reason) {
                // A single test of both flag bits skips all case checks while neither case is
                // active.
                if ((state_0_.get(node) & 0b11) != 0) /* is-active createNew,updateProvided */ {
                    if ((state_0_.get(node) & 0b1) != 0 /* is-active createNew */) {
                        CallNode callNodeCached = createNew_callNode_.get(node);
                        // The cache null check and the null test on reusedException must both pass
                        // for createNew to run.
                        if (callNodeCached != null
                                        && reusedException == null) {
                            assert InlineSupport.validate(node, state_0_, createNew_raiseNode__field1_);
                            return createNew(frameValue, node, reusedException, encoding, object, start, end, reason, callNodeCached, createNew_raiseNode_);
                        }
                    }
                    if ((state_0_.get(node) & 0b10) != 0 /* is-active updateProvided */) {
                        BaseExceptionAttrNode attrNodeCached = updateProvided_attrNode_.get(node);
                        // updateProvided only runs when a prior exception object is handed in to
                        // be refilled.
                        if (attrNodeCached != null
                                        && reusedException != null) {
                            // This case gets no frame or raise node. It returns whatever
                            // updateProvided returns for the provided exception.
                            return updateProvided(reusedException, encoding, object, start, end, reason, attrNodeCached);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, reusedException, encoding, object, start, end, reason);
            }

            /**
             * Slow path: activates the case that matches this input, caches its node, sets its
             * flag and runs it. It keeps any flag already set for the other case.
             */
            private PBaseException executeAndSpecialize(VirtualFrame frameValue, Node node, PBaseException reusedException, TruffleString encoding, Object object, int start, int end,
                            TruffleString reason) {
                int state_0 = this.state_0_.get(node);
                CallNode callNodeCached;
                BaseExceptionAttrNode attrNodeCached;
                // A null reusedException caches a call node and sets bit 0.
                if (reusedException == null) {
                    callNodeCached = node.insert(CallNode.create());
                    Objects.requireNonNull(callNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.createNew_callNode_.set(node, callNodeCached);
                    state_0 = state_0 | 0b1 /* add-active createNew */;
                    // The flag is stored after the call node, matching the order the fast path
                    // reads them in.
                    this.state_0_.set(node, state_0);
                    assert InlineSupport.validate(node, state_0_, createNew_raiseNode__field1_);
                    return createNew(frameValue, node, reusedException, encoding, object, start, end, reason, callNodeCached, createNew_raiseNode_);
                }
                // A non-null reusedException caches an attribute node and sets bit 1, so later
                // calls with a provided exception take the fast path.
                if (reusedException != null) {
                    attrNodeCached = node.insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.updateProvided_attrNode_.set(node, attrNodeCached);
                    state_0 = state_0 | 0b10 /* add-active updateProvided */;
                    this.state_0_.set(node, state_0);
                    return updateProvided(reusedException, encoding, object, start, end, reason, attrNodeCached);
                }
                throw new UnsupportedSpecializationException(this, null, node, reusedException, encoding, object, start, end, reason);
            }

        }
    }

    /**
     * Singleton factory that makes init nodes from an array of argument readers.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode.class)
    public static final class UnicodeDecodeErrorInitNodeFactory implements NodeFactory<UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode> {

        /**
         * The only instance, returned by getInstance and listed by getFactories.
         */
        private static final UnicodeDecodeErrorInitNodeFactory UNICODE_DECODE_ERROR_INIT_NODE_FACTORY_INSTANCE = new UnicodeDecodeErrorInitNodeFactory();

        /**
         * Private, so the constant above is the only instance.
         */
        private UnicodeDecodeErrorInitNodeFactory() {
        }

        @Override
        public Class<UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode> getNodeClass() {
            return UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One construction shape: a single array of readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode> getInstance() {
            return UNICODE_DECODE_ERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode create(ReadArgumentNode[] arguments) {
            return new UnicodeDecodeErrorInitNodeGen(arguments);
        }

        /**
         * Node with a single specialization, initNoArgs, that needs self to be an exception and
         * args to be an Object array. It caches a base init node and keeps four inline helpers in
         * its own fields.
         */
        @GeneratedBy(UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode.class)
        public static final class UnicodeDecodeErrorInitNodeGen extends UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode {

            /**
             * Finds the field named state_0_ through a method-handle lookup, so renaming that
             * field breaks class initialization.
             */
            private static final InlineSupport.StateField STATE_0_UnicodeDecodeErrorInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The bytes helper gets bits 1 to 3 and three slots, one of them typed Object rather
             * than Node.
             */
            private static final UnicodeErrorBuiltins.GetArgAsBytesNode INLINED_GET_ARG_AS_BYTES_NODE_ = UnicodeErrorBuiltinsFactory.GetArgAsBytesNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeErrorBuiltins.GetArgAsBytesNode.class,
                            STATE_0_UnicodeDecodeErrorInitNode_UPDATER.subUpdater(1, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgAsBytesNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgAsBytesNode__field2_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgAsBytesNode__field3_", Node.class)));
            /**
             * The string cast gets bits 4 to 11 (8 bits) and two Node slots.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_UnicodeDecodeErrorInitNode_UPDATER.subUpdater(4, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class)));
            /**
             * The exact int cast gets bits 12 to 25 (14 bits) and one slot.
             */
            private static final CastToJavaIntExactNode INLINED_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                            STATE_0_UnicodeDecodeErrorInitNode_UPDATER.subUpdater(12, 14),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toJavaIntExactNode__field1_", Node.class)));
            /**
             * The raise node takes bit 26. Together with bit 0 this node uses 1 + 3 + 8 + 14 + 1 =
             * 27 of the int's 32 bits.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            STATE_0_UnicodeDecodeErrorInitNode_UPDATER.subUpdater(26, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Created on the first specialization. Its presence is checked together with bit 0 on
             * every fast-path call.
             */
            @Child private BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode_;
            /**
             * Readers for self and args, used only by the frame-only execute. With a null or short
             * reader array these stay null.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Compilation-final, so compiled code treats the bits as constants. That is why every
             * change to them goes through transferToInterpreterAndInvalidate first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArgAsBytesNode__field1_;
            /**
             * Plain data slot of the bytes helper; it is not a child node, so it is not adopted.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getArgAsBytesNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArgAsBytesNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node toJavaIntExactNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Takes reader 0 and reader 1 when the array has them. Extra readers are ignored, and
             * a null array leaves both fields null.
             */
            private UnicodeDecodeErrorInitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue, PBaseException self, Object[] args) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active initNoArgs */) {
                    BaseExceptionBuiltins.BaseExceptionInitNode baseInitNodeCached = this.baseInitNode_;
                    if (baseInitNodeCached != null) {
                        // The static helpers are shared by every instance of this class, and
                        // passing this as inliningTarget makes them use this node's fields.
                        Node inliningTarget = this;
                        return initNoArgs(frameValue, self, args, inliningTarget, INLINED_GET_ARG_AS_BYTES_NODE_, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNodeCached,
                                        INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, args);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object self__ = this.arguments0_.execute(frameValue);
                Object args__ = this.arguments1_.execute(frameValue);
                // Here the types are not fixed, so self must be a PBaseException and args an
                // Object array for the fast path.
                if ((state_0 & 0b1) != 0 /* is-active initNoArgs */ &&
                                self__ instanceof PBaseException) {
                    PBaseException selfCasted = (PBaseException) self__;
                    if (args__ instanceof Object[]) {
                        Object[] argsCasted = (Object[]) args__;
                        BaseExceptionBuiltins.BaseExceptionInitNode baseInitNodeCached = this.baseInitNode_;
                        if (baseInitNodeCached != null) {
                            Node inliningTarget = this;
                            return initNoArgs(frameValue, selfCasted, argsCasted, inliningTarget, INLINED_GET_ARG_AS_BYTES_NODE_, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNodeCached,
                                            INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self__, args__);
            }

            /**
             * Slow path: with matching types it creates and adopts the base init node, publishes
             * it, sets bit 0 and runs initNoArgs. Any other combination throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object argsValue) {
                int state_0 = state_0_;
                // Stays null unless the types match; it is set to this just before use.
                Node inliningTarget = null;
                if (selfValue instanceof PBaseException) {
                    PBaseException self = (PBaseException) selfValue;
                    if (argsValue instanceof Object[]) {
                        Object[] args = (Object[]) argsValue;
                        inliningTarget = this;
                        // Adopted as a child of this node through insert.
                        BaseExceptionBuiltins.BaseExceptionInitNode baseInitNodeCached = insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create());
                        Objects.requireNonNull(baseInitNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the child's construction visible before its reference.
                        VarHandle.storeStoreFence();
                        this.baseInitNode_ = baseInitNodeCached;
                        // Bit 0 is set after the child is stored, so the fast path's null check
                        // then finds it.
                        state_0 = state_0 | 0b1 /* add-active initNoArgs */;
                        state_0_ = state_0;
                        return initNoArgs(frameValue, self, args, inliningTarget, INLINED_GET_ARG_AS_BYTES_NODE_, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNodeCached,
                                        INLINED_RAISE_NODE_);
                    }
                }
                // The error names both reader nodes and the actual values, so the report can show
                // which argument did not match.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, selfValue, argsValue);
            }

        }
    }

    /**
     * Singleton factory for the str node, which takes no constructor arguments.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode.class)
    public static final class UnicodeEncodeErrorStrNodeFactory implements NodeFactory<UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode> {

        /**
         * The only instance, returned by getInstance and listed by getFactories.
         */
        private static final UnicodeEncodeErrorStrNodeFactory UNICODE_ENCODE_ERROR_STR_NODE_FACTORY_INSTANCE = new UnicodeEncodeErrorStrNodeFactory();

        private UnicodeEncodeErrorStrNodeFactory() {
        }

        @Override
        public Class<UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode> getNodeClass() {
            return UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated argument per call.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single construction shape with an empty parameter list.
            return List.of(List.of());
        }

        @Override
        public UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode createNode(Object... arguments) {
            // Any argument at all makes createNode throw IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode> getInstance() {
            return UNICODE_ENCODE_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode create() {
            return new UnicodeEncodeErrorStrNodeGen();
        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode.class)
        public static final class UnicodeEncodeErrorStrNodeGen extends UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode {

            /**
             * Locates the state_0_ field by name, so the field must keep that name.
             */
            private static final InlineSupport.StateField STATE_0_UnicodeEncodeErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The string helper gets bits 1 and 2 and one slot, while bit 0 marks str active.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class,
                            STATE_0_UnicodeEncodeErrorStrNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));

            /**
             * Cached children created on first use. The fast path checks all three for null.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
            @Child private SequenceStorageNodes.GetItemNode getitemNode_;

            /**
             * Compilation-final flag bits; changing them requires invalidation first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;

            private UnicodeEncodeErrorStrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object other) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active str */ &&
                                other instanceof PBaseException) {
                    PBaseException otherCasted = (PBaseException) other;
                    BaseExceptionAttrNode attrNodeCached = this.attrNode_;
                    if (attrNodeCached != null) {
                        SequenceStorageNodes.GetItemNode getitemNodeCached = this.getitemNode_;
                        if (getitemNodeCached != null) {
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeCached = this.simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNodeCached != null) {
                                // Passing this makes the shared static string helper use this
                                // node's state bits and slot.
                                Node inliningTarget = this;
                                return str(frameValue, otherCasted, inliningTarget, attrNodeCached, getitemNodeCached, INLINED_STR_NODE_, simpleTruffleStringFormatNodeCached);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, other);
            }

            /**
             * Slow path: creates, adopts and publishes the three children in turn, then sets bit 0
             * and runs str. Unlike execute, it declares a TruffleString result.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object other) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (other instanceof PBaseException) {
                    PBaseException otherCasted = (PBaseException) other;
                    inliningTarget = this;
                    BaseExceptionAttrNode attrNodeCached;
                    // Each child is adopted through insert and fenced before its field store.
                    attrNodeCached = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNodeCached;
                    SequenceStorageNodes.GetItemNode getitemNodeCached;
                    getitemNodeCached = insert(SequenceStorageNodes.GetItemNode.create());
                    Objects.requireNonNull(getitemNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getitemNode_ = getitemNodeCached;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeCached;
                    simpleTruffleStringFormatNodeCached = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNodeCached;
                    // Bit 0 is written only after all three children are stored.
                    state_0 = state_0 | 0b1 /* add-active str */;
                    state_0_ = state_0;
                    return str(frameValue, otherCasted, inliningTarget, attrNodeCached, getitemNodeCached, INLINED_STR_NODE_, simpleTruffleStringFormatNodeCached);
                }
                // A non-exception argument cannot be specialized and raises
                // UnsupportedSpecializationException with the value.
                throw new UnsupportedSpecializationException(this, null, other);
            }

        }
    }
}

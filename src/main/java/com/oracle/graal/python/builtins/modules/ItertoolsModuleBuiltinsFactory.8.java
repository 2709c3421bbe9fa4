package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.RepeatNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    @GeneratedBy(ItertoolsModuleBuiltins.RepeatNode.class)
    public static final class RepeatNodeFactory implements NodeFactory<RepeatNode> {

        private RepeatNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.RepeatNode> getNodeClass() {
            return ItertoolsModuleBuiltins.RepeatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per argument of the three-argument execute method.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.RepeatNode createNode(Object... arguments) {
            // Only the zero-argument form is supported. Any argument is rejected, matching the
            // single empty entry in getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final RepeatNodeFactory REPEAT_NODE_FACTORY_INSTANCE = new RepeatNodeFactory();

        public static NodeFactory<RepeatNode> getInstance() {
            return REPEAT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a fresh node, never null.
         */
        @NeverDefault
        public static ItertoolsModuleBuiltins.RepeatNode create() {
            return new RepeatNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.RepeatNode.class)
        public static final class RepeatNodeGen extends RepeatNode {

            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField CONSTRUCT1__REPEAT_NODE_CONSTRUCT1_STATE_0_UPDATER = InlineSupport.StateField.create(Construct1Data.lookup_(), "construct1_state_0_");
            static final InlineSupport.ReferenceField<Construct1Data> CONSTRUCT1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "construct1_cache", Construct1Data.class);
            /**
             * State bits read by compiled code. Changes go through executeAndSpecialize after the
             * compiled code is invalidated.
             */
            @CompilationFinal private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            @Child @UnsafeAccessedField private Node typeNode_field1_;
            @Child private PythonObjectFactory factory;
            @Child private PRaiseNode raiseNode;
            @Child @UnsafeAccessedField private Construct1Data construct1_cache;


            private RepeatNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Each bit of state_0_ enables one path: 0b1 None count, 0b10 negative int, 0b100
                // non-negative int, 0b1000 long via the cache node. 0b10000 is any other count
                // object and 0b100000 a first argument that is not a type. Zero means nothing is
                // specialized yet.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        PythonObjectFactory factory_ = this.factory;
                        // A set state bit alone is not enough. The shared child must also be
                        // present before this fast path uses it.
                        if (factory_ != null) {
                            Node inliningTarget__ = this;
                            if (INLINED_TYPE_NODE.execute(inliningTarget__, arg0Value)) {
                                return RepeatNode.constructNone(arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_TYPE_NODE, factory_);
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0 && arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if ((state_0 & 0b10) != 0) {
                            PythonObjectFactory factory1 = this.factory;
                            if (factory1 != null) {
                                Node inliningTarget__1 = this;
                                // The negative and non-negative int paths split on the sign, so
                                // exactly one of them can match an int count. For example -1 goes
                                // to constructNeg and 0 to construct.
                                if (INLINED_TYPE_NODE.execute(inliningTarget__1, arg0Value) && arg2Value_ < 0) {
                                    return RepeatNode.constructNeg(arg0Value, arg1Value, arg2Value_, inliningTarget__1, INLINED_TYPE_NODE, factory1);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            PythonObjectFactory factory2 = this.factory;
                            if (factory2 != null) {
                                Node inliningTarget__2 = this;
                                if (INLINED_TYPE_NODE.execute(inliningTarget__2, arg0Value) && arg2Value_ >= 0) {
                                    return RepeatNode.construct(arg0Value, arg1Value, arg2Value_, inliningTarget__2, INLINED_TYPE_NODE, factory2);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 && arg2Value instanceof Long) {
                        long arg2Value_ = (long) arg2Value;
                        Construct1Data s3_ = this.construct1_cache;
                        if (s3_ != null) {
                            PythonObjectFactory factory3 = this.factory;
                            if (factory3 != null) {
                                // The inlining target must be the Construct1Data node, because the
                                // inlined nodes' fields live there. Passing this would make them
                                // read and write the wrong fields.
                                Node inliningTarget__3 = s3_;
                                if (INLINED_CONSTRUCT1_IS_TYPE_NODE_.execute(inliningTarget__3, arg0Value) && arg2Value_ >= 0) {
                                    return RepeatNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__3, INLINED_CONSTRUCT1_AS_INT_NODE_, INLINED_CONSTRUCT1_IS_TYPE_NODE_, factory3);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b110000) != 0) {
                        if ((state_0 & 0b10000) != 0) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                Node inliningTarget__4 = this;
                                // Excluding None, int and long keeps this path disjoint from the
                                // earlier count types. It only takes count objects none of them
                                // handle.
                                if (INLINED_TYPE_NODE.execute(inliningTarget__4, arg0Value) && !PGuards.isNone(arg2Value) && !PGuards.isInt(arg2Value) && !PGuards.isLong(arg2Value)) {
                                    return RepeatNode.construct(arg0Value, arg1Value, arg2Value, inliningTarget__4, INLINED_TYPE_NODE, raiseNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b100000) != 0) {
                            PRaiseNode raiseNode1 = this.raiseNode;
                            if (raiseNode1 != null) {
                                Node inliningTarget__5 = this;
                                // This path is taken whenever the first argument is not a type,
                                // whatever the other arguments are.
                                if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arg0Value)) {
                                    return RepeatNode.notype(arg0Value, arg1Value, arg2Value, inliningTarget__5, INLINED_TYPE_NODE, raiseNode1);
                                }
                            }
                        }
                    }
                }
                // No enabled path matched. Drop compiled code before changing state, since the
                // compiled code assumed the old set of bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * This runs in the interpreter. It tries the paths in the same order as the fast path,
             * enables the first whose guard holds, and then executes it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg2Value instanceof PNone) {
                    PNone arg2Value_ = (PNone) arg2Value;
                    inliningTarget__ = this;
                    if (INLINED_TYPE_NODE.execute(inliningTarget__, arg0Value)) {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ == null) {
                            factory_ = insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                // Null marks a shared cached field as not yet initialized. A
                                // factory that returned null could not be told apart from that
                                // state, so it is rejected.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // One factory field is shared by several specializations. Store it only if
                        // no other path has set it yet, so an existing child is never replaced.
                        if (this.factory == null) {
                            // The fence orders the child's construction before its publication.
                            // Another thread that sees a non-null field then also sees a fully
                            // built node.
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return RepeatNode.constructNone(arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_TYPE_NODE, factory_);
                    }
                }
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    if (INLINED_TYPE_NODE.execute(inliningTarget__1, arg0Value) && arg2Value_ < 0) {
                        PythonObjectFactory factory1 = this.factory;
                        if (factory1 == null) {
                            factory1 = insert(PythonObjectFactory.create());
                            if (factory1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory1;
                        }
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return RepeatNode.constructNeg(arg0Value, arg1Value, arg2Value_, inliningTarget__1, INLINED_TYPE_NODE, factory1);
                    }
                    Node inliningTarget__2 = null;
                    inliningTarget__2 = this;
                    if (INLINED_TYPE_NODE.execute(inliningTarget__2, arg0Value) && arg2Value_ >= 0) {
                        PythonObjectFactory factory2 = this.factory;
                        if (factory2 == null) {
                            factory2 = insert(PythonObjectFactory.create());
                            if (factory2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory2;
                        }
                        state_0 = state_0 | 0b100;
                        this.state_0_ = state_0;
                        return RepeatNode.construct(arg0Value, arg1Value, arg2Value_, inliningTarget__2, INLINED_TYPE_NODE, factory2);
                    }
                }
                Node inliningTarget__3 = null;
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    // Retries when another thread replaced the cached data concurrently.
                    while (true) {
                        int count3_ = 0;
                        Construct1Data s3_ = CONSTRUCT1_CACHE_UPDATER.getVolatile(this);
                        Construct1Data s3_original = s3_;
                        if (s3_ != null) {
                            PythonObjectFactory factory3 = this.factory;
                            if (factory3 != null) {
                                inliningTarget__3 = s3_;
                                // The cached entry only matches when the first argument is a type
                                // and the long count is non-negative. On any other input it counts
                                // as used and is set aside.
                                if (!INLINED_CONSTRUCT1_IS_TYPE_NODE_.execute(inliningTarget__3, arg0Value) || arg2Value_ < 0) {
                                    count3_++;
                                    s3_ = null;
                                }
                            } else {
                                count3_++;
                                s3_ = null;
                            }
                        }
                        // At most one Construct1Data is ever created. If an existing one fails its
                        // guard, count3_ is 1 here, so no second instance is made and the value
                        // goes on to the later specializations.
                        if (s3_ == null && count3_ < (1)) {
                            s3_ = insert(new Construct1Data());
                            inliningTarget__3 = s3_;
                            if (INLINED_CONSTRUCT1_IS_TYPE_NODE_.execute(inliningTarget__3, arg0Value) && arg2Value_ >= 0) {
                                PythonObjectFactory factory3 = this.factory;
                                if (factory3 == null) {
                                    factory3 = s3_.insert(PythonObjectFactory.create());
                                    if (factory3 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.factory == null) {
                                    this.factory = factory3;
                                }
                                // Publish the new cache entry only if the field still holds the
                                // value read at the top of the loop. If another thread swapped it
                                // in between, retry with the fresh value instead of overwriting
                                // it.
                                if (!CONSTRUCT1_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1000;
                                this.state_0_ = state_0;
                            } else {
                                // The new entry failed its own guard, so it is not published and
                                // the state bit stays clear.
                                s3_ = null;
                            }
                        }
                        if (s3_ != null) {
                            return RepeatNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__3, INLINED_CONSTRUCT1_AS_INT_NODE_, INLINED_CONSTRUCT1_IS_TYPE_NODE_, factory);
                        }
                        break;
                    }
                }
                Node inliningTarget__4 = null;
                inliningTarget__4 = this;
                if (INLINED_TYPE_NODE.execute(inliningTarget__4, arg0Value) && !PGuards.isNone(arg2Value) && !PGuards.isInt(arg2Value) && !PGuards.isLong(arg2Value)) {
                    PRaiseNode raiseNode_ = this.raiseNode;
                    if (raiseNode_ == null) {
                        raiseNode_ = insert(PRaiseNode.create());
                        if (raiseNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_;
                    }
                    state_0 = state_0 | 0b10000;
                    this.state_0_ = state_0;
                    return RepeatNode.construct(arg0Value, arg1Value, arg2Value, inliningTarget__4, INLINED_TYPE_NODE, raiseNode_);
                }
                Node inliningTarget__5 = null;
                inliningTarget__5 = this;
                if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arg0Value)) {
                    PRaiseNode raiseNode1 = this.raiseNode;
                    if (raiseNode1 == null) {
                        raiseNode1 = insert(PRaiseNode.create());
                        if (raiseNode1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode1;
                    }
                    state_0 = state_0 | 0b100000;
                    this.state_0_ = state_0;
                    return RepeatNode.notype(arg0Value, arg1Value, arg2Value, inliningTarget__5, INLINED_TYPE_NODE, raiseNode1);
                }
                // Reached when no guard holds, for example when the first argument is a type and
                // the count is a negative long.
                throw new UnsupportedSpecializationException(this, null, new Object[] {arg0Value, arg1Value, arg2Value});
            }

            /**
             * The cache node must not be replaced, because fields in it are reached through fixed
             * field handles.
             */
            @DenyReplace
            @GeneratedBy(ItertoolsModuleBuiltins.RepeatNode.class)
            private static final class Construct1Data extends Node implements DSLSupport.SpecializationDataNode {
                @CompilationFinal @UnsafeAccessedField private int construct1_state_0_;
                @Child @UnsafeAccessedField private Node construct1_asIntNode__field1_;
                @Child @UnsafeAccessedField private Node construct1_asIntNode__field2_;
                @Child @UnsafeAccessedField private Node construct1_isTypeNode__field1_;

                Construct1Data() {
                }

                /**
                 * This gives the outer class a lookup with access to this class's private fields.
                 * The field handles for the inlined nodes are built from it.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Both IsTypeNode copies keep their cached state as bit ranges inside an int field.
             * subUpdater(offset, length) here claims bits 0 to 4 of state_1_. Its child reference
             * goes in typeNode_field1_. This one instance serves the None, int, other-count and
             * not-a-type paths, so they all share that state.
             */
            private static final TypeNodes.IsTypeNode INLINED_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeNode_field1_", Node.class)));
            /**
             * The long path gets its own inlined nodes, stored in Construct1Data rather than in
             * this node. The int conversion claims bits 0 to 8 of construct1_state_0_. Its two
             * child slots are construct1_asIntNode__field1_ and field2_.
             */
            private static final PyLongAsIntNode INLINED_CONSTRUCT1_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, CONSTRUCT1__REPEAT_NODE_CONSTRUCT1_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(Construct1Data.lookup_(), "construct1_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(Construct1Data.lookup_(), "construct1_asIntNode__field2_", Node.class)));
            /**
             * This type check starts at bit 9, where the 9-bit range above ends, and takes 5 bits
             * (9 to 13). Changing either width means moving the other offset so the ranges don't
             * overlap.
             */
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT1_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, CONSTRUCT1__REPEAT_NODE_CONSTRUCT1_STATE_0_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(Construct1Data.lookup_(), "construct1_isTypeNode__field1_", Node.class)));
        }

    }

}

package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    @GeneratedBy(ItertoolsModuleBuiltins.ProductNode.class)
    public static final class ProductNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.ProductNode> {

        @GeneratedBy(ItertoolsModuleBuiltins.ProductNode.class)
        public static final class ProductNodeGen extends ItertoolsModuleBuiltins.ProductNode {

            /**
             * Field handle for construct0_cache, used for the volatile read and compare-and-set
             * that publish the construct0 cache. The name string must match the field declared
             * below.
             */
            static final InlineSupport.ReferenceField<Construct0Data> CONSTRUCT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "construct0_cache", Construct0Data.class);

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Bit set of active specializations: bit 0 constructNoneRepeat, 1 constructOneRepeat,
             * 2 construct0, 3 constructNoRepeat, 4 constructNeg, 5 construct for non-type
             * receivers. Compiled code folds it as a constant, so every change must go through the
             * interpreter path that invalidates.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by the None, one and many repeat cases; null means not yet created, so a
             * factory may never return null for it.
             */
            @Node.Child private IteratorNodes.ToArrayNode toArrayNode;
            @Node.Child private PythonObjectFactory factory;
            @Node.Child private PRaiseNode raiseNode;

            /**
             * Written only through CONSTRUCT0_CACHE_UPDATER. Once published it holds the inlined
             * state for construct0 and is never replaced.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private ProductNodeGen.Construct0Data construct0_cache;

            @Override
            public Object execute(VirtualFrame frameValue) {
                // All three arguments are evaluated once, before dispatch, so each child runs
                // exactly once whichever case matches or if specialization follows.
                int state = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                if ((state != 0)) {
                    // The first five cases all need arguments1 as Object[]. One mask test and one
                    // instanceof cover all of them.
                    if ((state & 0b11111) != 0 /* is-active constructNoneRepeat || constructOneRepeat || construct0 || constructNoRepeat || constructNeg */ && arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        if ((state & 0b1) != 0 /* is-active constructNoneRepeat */ && arguments2Value instanceof PNone) {
                            PNone arguments2Value_ = (PNone) arguments2Value;
                            IteratorNodes.ToArrayNode toArrayNode_ = this.toArrayNode;
                            if (toArrayNode_ != null) {
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null) {
                                    Node inliningTarget__ = this;
                                    // The inlined guard keeps its state in this node, so this node
                                    // is passed as its inlining target.
                                    if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value)) {
                                        return ItertoolsModuleBuiltins.ProductNode.constructNoneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, toArrayNode_, INLINED_TYPE_NODE, factory_);
                                    }
                                }
                            }
                        }
                        // The integer cases split repeat into disjoint ranges: 1, greater than 1,
                        // 0 and negative. Exactly one can match a given int, and their order here
                        // does not change the result.
                        if ((state & 0b11110) != 0 /* is-active constructOneRepeat || construct0 || constructNoRepeat || constructNeg */ && arguments2Value instanceof Integer) {
                            int arguments2Value_ = (int) arguments2Value;
                            if ((state & 0b10) != 0 /* is-active constructOneRepeat */) {
                                IteratorNodes.ToArrayNode toArrayNode_1 = this.toArrayNode;
                                if (toArrayNode_1 != null) {
                                    PythonObjectFactory factory_1 = this.factory;
                                    if (factory_1 != null) {
                                        Node inliningTarget__1 = this;
                                        if (INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__1, arguments0Value) && arguments2Value_ == 1) {
                                            return ItertoolsModuleBuiltins.ProductNode.constructOneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__1, toArrayNode_1, INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_, factory_1);
                                        }
                                    }
                                }
                            }
                            if ((state & 0b100) != 0 /* is-active construct0 */) {
                                ProductNodeGen.Construct0Data cache0 = this.construct0_cache;
                                if (cache0 != null) {
                                    IteratorNodes.ToArrayNode toArrayNode_2 = this.toArrayNode;
                                    if (toArrayNode_2 != null) {
                                        PythonObjectFactory factory_2 = this.factory;
                                        if (factory_2 != null) {
                                            // Inlined nodes for construct0 keep their state in the
                                            // cache node's fields, so the cache, not this node,
                                            // must be the inlining target.
                                            Node inliningTarget__2 = cache0;
                                            if (INLINED_CONSTRUCT0_IS_TYPE_NODE_.execute(inliningTarget__2, arguments0Value) && arguments2Value_ > 1) {
                                                return ItertoolsModuleBuiltins.ProductNode.construct(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__2, toArrayNode_2, INLINED_CONSTRUCT0_LOOP_PROFILE_, INLINED_CONSTRUCT0_IS_TYPE_NODE_, factory_2);
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state & 0b1000) != 0 /* is-active constructNoRepeat */) {
                                PythonObjectFactory factory_3 = this.factory;
                                if (factory_3 != null) {
                                    Node inliningTarget__3 = this;
                                    if (INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__3, arguments0Value) && arguments2Value_ == 0) {
                                        return ItertoolsModuleBuiltins.ProductNode.constructNoRepeat(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__3, INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_, factory_3);
                                    }
                                }
                            }
                            if ((state & 0b10000) != 0 /* is-active constructNeg */) {
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    Node inliningTarget__4 = this;
                                    if (INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_.execute(inliningTarget__4, arguments0Value) && arguments2Value_ < 0) {
                                        return ItertoolsModuleBuiltins.ProductNode.constructNeg(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__4, INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_, raiseNode_);
                                    }
                                }
                            }
                        }
                    }
                    // Accepts arguments1 and arguments2 of any type and passes them on unchecked.
                    // It only needs INLINED_TYPE_NODE to report false for arguments0.
                    if ((state & 0b100000) != 0 /* is-active construct for non-type receivers */) {
                        PRaiseNode raiseNode_1 = this.raiseNode;
                        if (raiseNode_1 != null) {
                            Node inliningTarget__5 = this;
                            if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arguments0Value)) {
                                return ItertoolsModuleBuiltins.ProductNode.construct(arguments0Value, arguments1Value, arguments2Value, inliningTarget__5, INLINED_TYPE_NODE, raiseNode_1);
                            }
                        }
                    }
                }
                // No active case matched. Leave compiled code before state_0_ and the children
                // change, so compiled code never runs with stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Runs in the interpreter. It activates the first case whose guards hold, creates any
             * shared child it needs, and then runs that case.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state = state_0_;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    Node inliningTarget__ = null;
                    if (arguments2Value instanceof PNone) {
                        PNone arguments2Value_ = (PNone) arguments2Value;
                        inliningTarget__ = this;
                        if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value)) {
                            IteratorNodes.ToArrayNode toArrayNode__shared = this.toArrayNode;
                            IteratorNodes.ToArrayNode toArrayNode_;
                            if (toArrayNode__shared != null) {
                                toArrayNode_ = toArrayNode__shared;
                            } else {
                                // A shared child is created only when no earlier case has
                                // installed it. A later case then reuses the same instance.
                                toArrayNode_ = this.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                                if (toArrayNode_ == null) {
                                    // Null marks the uninitialized state of a shared field, so a
                                    // null from the factory cannot be told apart from "not
                                    // created" and is rejected.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Keep the instance that is already installed, so every case sees the
                            // same child.
                            if (this.toArrayNode == null) {
                                // Makes the new child's initialization visible before the
                                // reference to it, for threads that read the field without
                                // locking.
                                VarHandle.storeStoreFence();
                                this.toArrayNode = toArrayNode_;
                            }
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory_;
                            if (factory__shared != null) {
                                factory_ = factory__shared;
                            } else {
                                factory_ = this.insert((PythonObjectFactory.create()));
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            // The bit is set only after the children it relies on are stored, so
                            // the fast path never sees the bit with a null child. The fast path
                            // still checks for null.
                            state = state | 0b1 /* add-active constructNoneRepeat */;
                            this.state_0_ = state;
                            return ItertoolsModuleBuiltins.ProductNode.constructNoneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, toArrayNode_, INLINED_TYPE_NODE, factory_);
                        }
                    }
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        Node inliningTarget__1 = null;
                        // True when this case is already active and its guards pass now, or once
                        // it has been activated here. Either way the case is run with the
                        // installed children.
                        boolean constructOneRepeatDuplicateFound_ = false;
                        if ((state & 0b10) != 0 /* is-active constructOneRepeat */) {
                            IteratorNodes.ToArrayNode toArrayNode_1 = this.toArrayNode;
                            if (toArrayNode_1 != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    inliningTarget__1 = this;
                                    if (INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__1, arguments0Value) && arguments2Value_ == 1) {
                                        constructOneRepeatDuplicateFound_ = true;
                                    }
                                }
                            }
                        }
                        if (!constructOneRepeatDuplicateFound_) {
                            inliningTarget__1 = this;
                            if (INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__1, arguments0Value) && arguments2Value_ == 1) {
                                // Creates the children and sets the bit only the first time. When
                                // the bit is set but the guards failed above, control moves on to
                                // the next case.
                                if ((state & 0b10) == 0 /* is-not-active constructOneRepeat */) {
                                    IteratorNodes.ToArrayNode toArrayNode_1_shared = this.toArrayNode;
                                    IteratorNodes.ToArrayNode toArrayNode_1;
                                    if (toArrayNode_1_shared != null) {
                                        toArrayNode_1 = toArrayNode_1_shared;
                                    } else {
                                        toArrayNode_1 = this.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                                        if (toArrayNode_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.toArrayNode == null) {
                                        this.toArrayNode = toArrayNode_1;
                                    }
                                    PythonObjectFactory factory_1_shared = this.factory;
                                    PythonObjectFactory factory_1;
                                    if (factory_1_shared != null) {
                                        factory_1 = factory_1_shared;
                                    } else {
                                        factory_1 = this.insert((PythonObjectFactory.create()));
                                        if (factory_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.factory == null) {
                                        this.factory = factory_1;
                                    }
                                    state = state | 0b10 /* add-active constructOneRepeat */;
                                    this.state_0_ = state;
                                    constructOneRepeatDuplicateFound_ = true;
                                }
                            }
                        }
                        if (constructOneRepeatDuplicateFound_) {
                            // The fields are read again here because the locals were assigned in
                            // only one of the branches above. Both branches leave the fields
                            // non-null.
                            return ItertoolsModuleBuiltins.ProductNode.constructOneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__1, this.toArrayNode, INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_, this.factory);
                        }
                        Node inliningTarget__2 = null;
                        ProductNodeGen.Construct0Data cache0;
                        // Reuse the published cache if it matches, otherwise try to publish a new one with a CAS.
                        while (true) {
                            // Counts existing caches that failed their guards. The limit is one,
                            // so a single mismatch ends the search and the next case is tried.
                            int count0_ = 0;
                            // Volatile read so that a cache published by another thread is seen
                            // with its contents.
                            cache0 = CONSTRUCT0_CACHE_UPDATER.getVolatile(this);
                            ProductNodeGen.Construct0Data cache0_ = cache0;
                            if (cache0 != null) {
                                IteratorNodes.ToArrayNode toArrayNode_2 = this.toArrayNode;
                                if (toArrayNode_2 != null) {
                                    PythonObjectFactory factory_2 = this.factory;
                                    if (factory_2 != null) {
                                        inliningTarget__2 = cache0;
                                        if (!INLINED_CONSTRUCT0_IS_TYPE_NODE_.execute(inliningTarget__2, arguments0Value) || arguments2Value_ <= 1) {
                                            count0_++;
                                            cache0 = null;
                                        }
                                    } else {
                                        count0_++;
                                        cache0 = null;
                                    }
                                } else {
                                    count0_++;
                                    cache0 = null;
                                }
                            }
                            // Stop when a matching cache is found, or when a cache exists but does
                            // not match. Only an absent cache leads on to creating one.
                            if (cache0 != null || count0_ >= 1) {
                                break;
                            }
                            // The cache is inserted before the guard runs because the guard's
                            // inlined node keeps its state inside the cache. A cache that fails
                            // the guard is dropped and never published.
                            cache0 = this.insert(new ProductNodeGen.Construct0Data());
                            inliningTarget__2 = cache0;
                            if (!INLINED_CONSTRUCT0_IS_TYPE_NODE_.execute(inliningTarget__2, arguments0Value) || arguments2Value_ <= 1) {
                                cache0 = null;
                                break;
                            }
                            IteratorNodes.ToArrayNode toArrayNode_2_shared = this.toArrayNode;
                            IteratorNodes.ToArrayNode toArrayNode_2;
                            if (toArrayNode_2_shared != null) {
                                toArrayNode_2 = toArrayNode_2_shared;
                            } else {
                                // When this case creates a shared child, the new cache adopts it.
                                // The child is still stored in this node's shared field so other
                                // cases reuse it.
                                toArrayNode_2 = cache0.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                                if (toArrayNode_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.toArrayNode == null) {
                                this.toArrayNode = toArrayNode_2;
                            }
                            PythonObjectFactory factory_2_shared = this.factory;
                            PythonObjectFactory factory_2;
                            if (factory_2_shared != null) {
                                factory_2 = factory_2_shared;
                            } else {
                                factory_2 = cache0.insert((PythonObjectFactory.create()));
                                if (factory_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory_2;
                            }
                            // Reaching this point means the read above found no cache, so cache0_
                            // is null here. The exchange succeeds only if nobody has published in
                            // the meantime; otherwise the loop reads the winner's cache and checks
                            // it.
                            if (CONSTRUCT0_CACHE_UPDATER.compareAndSet(this, cache0_, cache0)) {
                                state = state | 0b100 /* add-active construct0 */;
                                this.state_0_ = state;
                                break;
                            }
                        }
                        // Null means repeat is 1 or less, or the existing cache's guards failed.
                        // Either way the remaining cases decide.
                        if (cache0 != null) {
                            return ItertoolsModuleBuiltins.ProductNode.construct(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__2, this.toArrayNode, INLINED_CONSTRUCT0_LOOP_PROFILE_, INLINED_CONSTRUCT0_IS_TYPE_NODE_, this.factory);
                        }
                        // Same activate-or-reuse pattern as constructOneRepeat, for repeat == 0.
                        // This case needs only the factory.
                        Node inliningTarget__3 = null;
                        boolean constructNoRepeatDuplicateFound_ = false;
                        if ((state & 0b1000) != 0 /* is-active constructNoRepeat */) {
                            PythonObjectFactory factory_3 = this.factory;
                            if (factory_3 != null) {
                                inliningTarget__3 = this;
                                if (INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__3, arguments0Value) && arguments2Value_ == 0) {
                                    constructNoRepeatDuplicateFound_ = true;
                                }
                            }
                        }
                        if (!constructNoRepeatDuplicateFound_) {
                            inliningTarget__3 = this;
                            if (INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__3, arguments0Value) && arguments2Value_ == 0) {
                                if ((state & 0b1000) == 0 /* is-not-active constructNoRepeat */) {
                                    PythonObjectFactory factory_3_shared = this.factory;
                                    PythonObjectFactory factory_3;
                                    if (factory_3_shared != null) {
                                        factory_3 = factory_3_shared;
                                    } else {
                                        factory_3 = this.insert((PythonObjectFactory.create()));
                                        if (factory_3 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.factory == null) {
                                        this.factory = factory_3;
                                    }
                                    state = state | 0b1000 /* add-active constructNoRepeat */;
                                    this.state_0_ = state;
                                    constructNoRepeatDuplicateFound_ = true;
                                }
                            }
                        }
                        if (constructNoRepeatDuplicateFound_) {
                            return ItertoolsModuleBuiltins.ProductNode.constructNoRepeat(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__3, INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_, this.factory);
                        }
                        // Same pattern for a negative repeat. This case needs only the raise node,
                        // which it shares with the non-type receiver case.
                        Node inliningTarget__4 = null;
                        boolean constructNegDuplicateFound_ = false;
                        if ((state & 0b10000) != 0 /* is-active constructNeg */) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                inliningTarget__4 = this;
                                if (INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_.execute(inliningTarget__4, arguments0Value) && arguments2Value_ < 0) {
                                    constructNegDuplicateFound_ = true;
                                }
                            }
                        }
                        if (!constructNegDuplicateFound_) {
                            inliningTarget__4 = this;
                            if (INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_.execute(inliningTarget__4, arguments0Value) && arguments2Value_ < 0) {
                                if ((state & 0b10000) == 0 /* is-not-active constructNeg */) {
                                    PRaiseNode raiseNode__shared = this.raiseNode;
                                    PRaiseNode raiseNode_;
                                    if (raiseNode__shared != null) {
                                        raiseNode_ = raiseNode__shared;
                                    } else {
                                        raiseNode_ = this.insert((PRaiseNode.create()));
                                        if (raiseNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.raiseNode == null) {
                                        this.raiseNode = raiseNode_;
                                    }
                                    state = state | 0b10000 /* add-active constructNeg */;
                                    this.state_0_ = state;
                                    constructNegDuplicateFound_ = true;
                                }
                            }
                        }
                        if (constructNegDuplicateFound_) {
                            return ItertoolsModuleBuiltins.ProductNode.constructNeg(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__4, INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_, this.raiseNode);
                        }
                    }
                }
                // Reached when arguments1 is not Object[], when repeat is neither PNone nor
                // Integer, or when no typed case matched. The receiver check decides on its own
                // here.
                Node inliningTarget__5 = null;
                inliningTarget__5 = this;
                if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arguments0Value)) {
                    PRaiseNode raiseNode_1_shared = this.raiseNode;
                    PRaiseNode raiseNode_1;
                    if (raiseNode_1_shared != null) {
                        raiseNode_1 = raiseNode_1_shared;
                    } else {
                        raiseNode_1 = this.insert((PRaiseNode.create()));
                        if (raiseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_1;
                    }
                    state = state | 0b100000 /* add-active construct for non-type receivers */;
                    this.state_0_ = state;
                    return ItertoolsModuleBuiltins.ProductNode.construct(arguments0Value, arguments1Value, arguments2Value, inliningTarget__5, INLINED_TYPE_NODE, raiseNode_1);
                }
                // INLINED_TYPE_NODE reported true, but the remaining arguments fit none of the
                // typed cases, for example a repeat that is neither PNone nor an Integer.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Holds the inlined loop profile and guard state for construct0, apart from the node
             * fields, so that a fully built cache can be published in one step. It may not be
             * replaced in the tree.
             */
            @GeneratedBy(ItertoolsModuleBuiltins.ProductNode.class)
            @DenyReplace
            private static final class Construct0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int construct0_state_0_;
                /**
                 * Loop profile state is split over a long and an int field. Both are
                 * compilation-final, so a profile change in the interpreter invalidates compiled
                 * code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long construct0_loopProfile__field0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int construct0_loopProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node construct0_isTypeNode__field1_;

                Construct0Data() {
                }

                /**
                 * Returns a lookup with access to this class's private fields, for the inlined
                 * field accessors that read and write them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }
}

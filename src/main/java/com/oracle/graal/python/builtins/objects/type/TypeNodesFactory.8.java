package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node classes for TypeNodes. INTEROP_LIBRARY_ is resolved once and shared by all cached, inlined
 * and uncached instances.
 */
@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Cached IsSameTypeNode specialized by argument shape. state_0_ bits map to specializations in
     * this order: 0b1 managed/managed, 0b10 builtin type/builtin type, 0b100 builtin type/builtin
     * class, 0b1000 builtin class/builtin type, 0b10000 native/native, 0b100000 fallback. For
     * example, a state of 0b10010 means two specializations are active.
     */
    @GeneratedBy(IsSameTypeNode.class)
    public static final class IsSameTypeNodeGen extends IsSameTypeNode {

        /**
         * Shared stateless instance for calls made outside a specialized AST.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        @Child private InteropLibrary nativeSingleContext_lib_;

        private IsSameTypeNodeGen() {
        }

        // True only if no specialization that is not yet active would accept these arguments.
        private boolean fallbackGuard_(int state, Node node, Object left, Object right) {
            // Each check returns false only while its bit is still clear; once a specialization is
            // active, execute has already tried it, so it no longer blocks the fallback.
            if (((state & 0b1)) == 0) {
                if ((left instanceof PythonManagedClass) && (right instanceof PythonManagedClass)) {
                    return false;
                }
            }
            if ((left instanceof PythonBuiltinClassType s0_)) {
                if (((state & 0b10)) == 0) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        return false;
                    }
                }
                if (((state & 0b100)) == 0) {
                    if ((right instanceof PythonBuiltinClass)) {
                        return false;
                    }
                }
            }
            if (((state & 0b1000)) == 0) {
                if ((left instanceof PythonBuiltinClass) && (right instanceof PythonBuiltinClassType)) {
                    return false;
                }
            }
            if (((state & 0b10000)) == 0) {
                if ((left instanceof PythonAbstractNativeObject) && (right instanceof PythonAbstractNativeObject)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean execute(Node node, Object left, Object right) {
            int state = state_0_;
            if (state != 0) {
                if (((state & 0b1)) != 0 && (left instanceof PythonManagedClass left_) && (right instanceof PythonManagedClass right_)) {
                    return IsSameTypeNode.doManaged(left_, right_);
                }
                // Bits 0b10 and 0b100 share the left PythonBuiltinClassType check, so the left
                // operand is tested once for both right-hand variants.
                if (((state & 0b110)) != 0 && (left instanceof PythonBuiltinClassType s0_)) {
                    if (((state & 0b10)) != 0 && (right instanceof PythonBuiltinClassType)) {
                        return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClassType) right);
                    }
                    if (((state & 0b100)) != 0 && (right instanceof PythonBuiltinClass)) {
                        return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClass) right);
                    }
                }
                if (((state & 0b1000)) != 0 && (left instanceof PythonBuiltinClass)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                    }
                }
                if (((state & 0b10000)) != 0 && (left instanceof PythonAbstractNativeObject left1_)) {
                    if ((right instanceof PythonAbstractNativeObject right1_)) {
                        InteropLibrary nativeSingleContextLib_ = this.nativeSingleContext_lib_;
                        // Bit 0b10000 can be visible before the library field on another thread,
                        // so a null here falls through to respecialize instead of calling with
                        // null.
                        if (nativeSingleContextLib_ != null) {
                            return IsSameTypeNode.doNativeSingleContext(left1_, right1_, nativeSingleContextLib_);
                        }
                    }
                }
                // Bit 0b100000 alone is not enough: an input that a specialization not yet active
                // would accept must go to executeAndSpecialize so that specialization is enabled,
                // rather than being answered by doOther.
                if (((state & 0b100000)) != 0 && fallbackGuard_(state, node, left, right)) {
                    return IsSameTypeNode.doOther(left, right);
                }
            }
            // No active specialization matched. Compiled code built for the current state is
            // discarded before the state changes, so it can be rebuilt with the new bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, left, right);
        }

        private boolean executeAndSpecialize(Node node, Object left, Object right) {
            int state = state_0_;
            // The checks run in the same order as in execute, and only the first match sets its
            // bit. State bits only accumulate and are never cleared, so a node handles every shape
            // it has seen so far.
            if ((left instanceof PythonManagedClass left1) && (right instanceof PythonManagedClass right1)) {
                this.state_0_ = state = state | 0b1;
                return IsSameTypeNode.doManaged(left1, right1);
            } else if ((left instanceof PythonBuiltinClassType s0)) {
                if ((right instanceof PythonBuiltinClassType)) {
                    this.state_0_ = state = state | 0b10;
                    return IsSameTypeNode.doManaged(s0, (PythonBuiltinClassType) right);
                } else if ((right instanceof PythonBuiltinClass)) {
                    this.state_0_ = state = state | 0b100;
                    return IsSameTypeNode.doManaged(s0, (PythonBuiltinClass) right);
                }
            }
            if ((left instanceof PythonBuiltinClass)) {
                if ((right instanceof PythonBuiltinClassType)) {
                    this.state_0_ = state = state | 0b1000;
                    return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                }
            }
            if ((left instanceof PythonAbstractNativeObject left2) && (right instanceof PythonAbstractNativeObject right2)) {
                InteropLibrary nativeSingleContextLib_ = null;
                // Dispatched with limit 1, so the library caches a single receiver class and
                // switches to dispatch for all classes after that.
                nativeSingleContextLib_ = INTEROP_LIBRARY_.createDispatched(1);
                // The library is adopted as a child of this node, since a library must have a
                // parent before it is used.
                nativeSingleContextLib_ = this.insert((nativeSingleContextLib_));
                Objects.requireNonNull(nativeSingleContextLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes to the child above before the state bit set below, so a thread
                // that sees bit 0b10000 also sees a non-null library.
                VarHandle.storeStoreFence();
                this.nativeSingleContext_lib_ = nativeSingleContextLib_;
                this.state_0_ = state = state | 0b10000;
                return IsSameTypeNode.doNativeSingleContext(left2, right2, nativeSingleContextLib_);
            }
            // Reached when no typed pair matched, including mixed pairs such as a managed class
            // with a native object. Setting 0b100000 makes later calls check fallbackGuard_.
            this.state_0_ = state = state | 0b100000;
            return IsSameTypeNode.doOther(left, right);
        }

        @NeverDefault
        public static IsSameTypeNode create() {
            return new IsSameTypeNodeGen();
        }

        @NeverDefault
        public static IsSameTypeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller stores the 6 state bits and the library reference in its own fields, so this
         * node keeps no state object of its own.
         */
        @NeverDefault
        public static IsSameTypeNode inline(@RequiredField(bits = 6, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form of the same logic. The state and the library live in the host node passed
         * as the node argument, so one instance can serve many hosts. For that reason it is never
         * replaced or adopted.
         */
        @GeneratedBy(IsSameTypeNode.class)
        @DenyReplace
        private static final class Inlined extends IsSameTypeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<InteropLibrary> nativeSingleContext_lib_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IsSameTypeNode.class);
                // Takes the 6 bits the inline signature declares, one for each specialization
                // listed on IsSameTypeNodeGen.
                this.state_0_ = target.getState(0, 6);
                this.nativeSingleContext_lib_ = target.getReference(1, InteropLibrary.class);
            }

            // True only if no specialization that is not yet active would accept these arguments.
            private boolean fallbackGuard_(int state, Node node, Object left, Object right) {
                if (((state & 0b1)) == 0) {
                    if ((left instanceof PythonManagedClass) && (right instanceof PythonManagedClass)) {
                        return false;
                    }
                }
                if ((left instanceof PythonBuiltinClassType s0_)) {
                    if (((state & 0b10)) == 0) {
                        if ((right instanceof PythonBuiltinClassType)) {
                            return false;
                        }
                    }
                    if (((state & 0b100)) == 0) {
                        if ((right instanceof PythonBuiltinClass)) {
                            return false;
                        }
                    }
                }
                if (((state & 0b1000)) == 0) {
                    if ((left instanceof PythonBuiltinClass) && (right instanceof PythonBuiltinClassType)) {
                        return false;
                    }
                }
                if (((state & 0b10000)) == 0) {
                    if ((left instanceof PythonAbstractNativeObject) && (right instanceof PythonAbstractNativeObject)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public boolean execute(Node node, Object left, Object right) {
                int state = state_0_.get(node);
                if (state != 0) {
                    if (((state & 0b1)) != 0 && (left instanceof PythonManagedClass left_) && (right instanceof PythonManagedClass right_)) {
                        return IsSameTypeNode.doManaged(left_, right_);
                    }
                    if (((state & 0b110)) != 0 && (left instanceof PythonBuiltinClassType s0_)) {
                        if (((state & 0b10)) != 0 && (right instanceof PythonBuiltinClassType)) {
                            return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClassType) right);
                        }
                        if (((state & 0b100)) != 0 && (right instanceof PythonBuiltinClass)) {
                            return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClass) right);
                        }
                    }
                    if (((state & 0b1000)) != 0 && (left instanceof PythonBuiltinClass)) {
                        if ((right instanceof PythonBuiltinClassType)) {
                            return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                        }
                    }
                    if (((state & 0b10000)) != 0 && (left instanceof PythonAbstractNativeObject left1_)) {
                        if ((right instanceof PythonAbstractNativeObject right1_)) {
                            InteropLibrary nativeSingleContextLib_ = this.nativeSingleContext_lib_.get(node);
                            // The state bit can be visible before the reference field on another
                            // thread, so a null here falls through to respecialize instead of
                            // calling with null.
                            if (nativeSingleContextLib_ != null) {
                                return IsSameTypeNode.doNativeSingleContext(left1_, right1_, nativeSingleContextLib_);
                            }
                        }
                    }
                    // The guard sends inputs that a specialization not yet active would accept to
                    // executeAndSpecialize, so doOther only serves pairs no specialization can
                    // take.
                    if (((state & 0b100000)) != 0 && fallbackGuard_(state, node, left, right)) {
                        return IsSameTypeNode.doOther(left, right);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, left, right);
            }

            private boolean executeAndSpecialize(Node node, Object left, Object right) {
                int state = state_0_.get(node);
                if ((left instanceof PythonManagedClass left1) && (right instanceof PythonManagedClass right1)) {
                    this.state_0_.set(node, state = state | 0b1);
                    return IsSameTypeNode.doManaged(left1, right1);
                } else if ((left instanceof PythonBuiltinClassType s0)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        this.state_0_.set(node, state = state | 0b10);
                        return IsSameTypeNode.doManaged(s0, (PythonBuiltinClassType) right);
                    } else if ((right instanceof PythonBuiltinClass)) {
                        this.state_0_.set(node, state = state | 0b100);
                        return IsSameTypeNode.doManaged(s0, (PythonBuiltinClass) right);
                    }
                }
                if ((left instanceof PythonBuiltinClass)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        this.state_0_.set(node, state = state | 0b1000);
                        return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                    }
                }
                if ((left instanceof PythonAbstractNativeObject left2) && (right instanceof PythonAbstractNativeObject right2)) {
                    InteropLibrary nativeSingleContextLib_ = null;
                    nativeSingleContextLib_ = INTEROP_LIBRARY_.createDispatched(1);
                    // The library is adopted by the node that holds the inlined state, because the
                    // Inlined instance is shared and cannot be a parent.
                    nativeSingleContextLib_ = node.insert((nativeSingleContextLib_));
                    Objects.requireNonNull(nativeSingleContextLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the reference write above before the state bit set below, so a reader
                    // that sees bit 0b10000 also sees a non-null library in the inline target's
                    // field.
                    VarHandle.storeStoreFence();
                    this.nativeSingleContext_lib_.set(node, nativeSingleContextLib_);
                    this.state_0_.set(node, state = state | 0b10000);
                    return IsSameTypeNode.doNativeSingleContext(left2, right2, nativeSingleContextLib_);
                }
                this.state_0_.set(node, state = state | 0b100000);
                return IsSameTypeNode.doOther(left, right);
            }

        }

        /**
         * Performs no specialization and keeps no state. It tries the cases in the same order as
         * executeAndSpecialize, so its results match those of a cached node.
         */
        @GeneratedBy(IsSameTypeNode.class)
        @DenyReplace
        private static final class Uncached extends IsSameTypeNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public boolean execute(Node node, Object left, Object right) {
                if ((left instanceof PythonManagedClass left_) && (right instanceof PythonManagedClass right_)) {
                    return IsSameTypeNode.doManaged(left_, right_);
                }
                if ((left instanceof PythonBuiltinClassType s0_)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClassType) right);
                    } else if ((right instanceof PythonBuiltinClass)) {
                        return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClass) right);
                    }
                }
                if ((left instanceof PythonBuiltinClass)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                    }
                }
                if ((left instanceof PythonAbstractNativeObject left2) && (right instanceof PythonAbstractNativeObject right2)) {
                    // Uses the uncached interop library in place of a cached child, because this
                    // node has no AST to adopt a child into.
                    return IsSameTypeNode.doNativeSingleContext(left2, right2, INTEROP_LIBRARY_.getUncached());
                }
                return IsSameTypeNode.doOther(left, right);
            }

        }
    }

}

/*
 * Implements the binary-or node that builds a union from two operands. When both operands pass
 * isUnionable, it calls union with a cached PythonObjectFactory; otherwise it returns
 * notImplemented. The node's state_0_ records which of the two paths is active. A separate
 * UnionData child holds the factory, the inlined PyObjectTypeCheck and its own state word.
 * executeAndSpecialize fills that child step by step and republishes it with compare-and-set, so
 * concurrent specializations retry instead of losing updates, and execute then reuses whichever
 * paths are active.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(GenericTypeNodes.class)
public final class GenericTypeNodesFactory {

    @GeneratedBy(GenericTypeNodes.UnionTypeOrNode.class)
    public static final class UnionTypeOrNodeGen extends GenericTypeNodes.UnionTypeOrNode {

        /**
         * Atomic access to union_cache, letting executeAndSpecialize read it as volatile and swap
         * it only if no other thread has changed it.
         */
        static final InlineSupport.ReferenceField<UnionData> UNION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "union_cache", UnionData.class);

        @Child @InlineSupport.UnsafeAccessedField private UnionData union_cache;

        /**
         * State updater over UnionData.union_state_0_, created through UnionData's own lookup
         * because the field is private to that class.
         */
        private static final InlineSupport.StateField union_state_0_UnionTypeOrNode_UPDATER = InlineSupport.StateField.create(UnionData.lookup_(), "union_state_0_");
        /**
         * Bit 0b1 means the union path is active and 0b10 means notImplemented is active; either
         * or both may be set.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private UnionTypeOrNodeGen() {
        }

        @Override
        public Object execute(Object leftValue, Object rightValue) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active union */) {
                    UnionData union_cache_ = union_cache;
                    // In union_state_0_, 0b100 marks the union specialization as complete, while
                    // 0b1 and 0b10 only record that the left and right checks have been reached.
                    if (union_cache_ != null && (union_cache_.union_state_0_ & 0b100) != 0 /* is-active union */) {
                        Node inliningTarget_ = union_cache_;
                        if (isUnionable(inliningTarget_, INLINED_UNION_TYPE_CHECK_, leftValue) && isUnionable(inliningTarget_, INLINED_UNION_TYPE_CHECK_, rightValue)) {
                            return union(leftValue, rightValue, inliningTarget_, INLINED_UNION_TYPE_CHECK_, union_cache_.factory_);
                        }
                    }
                }
                // The fallback runs only when fallbackGuard_ confirms that a recorded check
                // rejects an operand; otherwise control goes on to respecialization.
                if ((state_0 & 0b10) != 0 /* is-active notImplemented */ && fallbackGuard_(state_0, leftValue, rightValue)) {
                    return notImplemented(leftValue, rightValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(leftValue, rightValue);
        }

        private Object executeAndSpecialize(Object leftValue, Object rightValue) {
            int state_0 = state_0_;
            Node inliningTarget_ = null;
            UnionData union_cache_;
            // retried whenever another thread replaced the cache in between
            while (true) {
                int count1_ = 0;
                union_cache_ = UNION_CACHE_UPDATER.getVolatile(this);
                UnionData union_cache_original = union_cache_;
                // An existing cache is dropped for this call when its union is not complete or
                // either operand fails; count1_ remembers that a complete cache rejected the
                // operands.
                if (union_cache_ != null && ((union_cache_.union_state_0_ & 0b100) == 0 || !isUnionable(inliningTarget_ = union_cache_, INLINED_UNION_TYPE_CHECK_, leftValue) || !isUnionable(inliningTarget_, INLINED_UNION_TYPE_CHECK_, rightValue))) {
                    if ((union_cache_.union_state_0_ & 0b100) != 0 /* is-active union */) {
                        count1_++;
                    }
                    union_cache_ = null;
                }
                // A cache that accepts both operands is used as is; a complete cache that rejected
                // them means no new one is built, and the call goes to notImplemented.
                if (union_cache_ != null || count1_ >= 1) {
                    break;
                }
                // A fresh UnionData is built and published in steps; after each compare-and-set,
                // the published object is left unchanged and further bits go onto a copy.
                union_cache_ = insert(new UnionData());
                inliningTarget_ = union_cache_;
                if ((union_cache_.union_state_0_ & 0b1) == 0) {
                    union_cache_.union_state_0_ |= 0b1;
                    // Failure means another thread swapped the cache since it was read, so the
                    // loop starts over from the new value.
                    if (!UNION_CACHE_UPDATER.compareAndSet(this, union_cache_original, union_cache_)) {
                        continue;
                    }
                    union_cache_original = union_cache_;
                    union_cache_ = insert(new UnionData(union_cache_));
                }
                // Rejecting the left operand leaves the bit 0b1 data published, which
                // fallbackGuard_ later uses to send such calls to notImplemented.
                if (!isUnionable(inliningTarget_, INLINED_UNION_TYPE_CHECK_, leftValue)) {
                    union_cache_ = null;
                    break;
                }
                if ((union_cache_.union_state_0_ & 0b10) == 0) {
                    union_cache_.union_state_0_ |= 0b10;
                    if (!UNION_CACHE_UPDATER.compareAndSet(this, union_cache_original, union_cache_)) {
                        continue;
                    }
                    union_cache_original = union_cache_;
                    union_cache_ = insert(new UnionData(union_cache_));
                }
                if (!isUnionable(inliningTarget_, INLINED_UNION_TYPE_CHECK_, rightValue)) {
                    union_cache_ = null;
                    break;
                }
                // The factory is created last, only once both operands have passed, and belongs to
                // the UnionData rather than to this node.
                PythonObjectFactory factory__ = union_cache_.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                union_cache_.factory_ = factory__;
                union_cache_.union_state_0_ |= 0b100 /* add-active union */;
                // Only a successful swap sets the node-level union bit; on failure the whole
                // sequence is retried. Example: a first call where both operands pass publishes
                // union_state_0_ 0b1, then 0b11, then 0b111, and sets state_0_ to 0b1.
                if (UNION_CACHE_UPDATER.compareAndSet(this, union_cache_original, union_cache_)) {
                    state_0 = state_0 | 0b1 /* add-active union */;
                    state_0_ = state_0;
                    break;
                }
            }
            if (union_cache_ != null) {
                return union(leftValue, rightValue, inliningTarget_, INLINED_UNION_TYPE_CHECK_, union_cache_.factory_);
            }
            // Example: once a complete cache exists, an operand it rejects gives count1_ 1 and a
            // null cache, so 0b10 is added and later such calls take the fallback path in execute.
            state_0 = state_0 | 0b10 /* add-active notImplemented */;
            state_0_ = state_0;
            return notImplemented(leftValue, rightValue);
        }

        /**
         * True when a recorded left check rejects the left operand or a recorded right check
         * rejects the right one; with no cache it is false.
         */
        private boolean fallbackGuard_(int state_0, Object leftValue, Object rightValue) {
            UnionData union_cache_ = union_cache;
            if (union_cache_ != null && (union_cache_.union_state_0_ & 0b1) != 0 && !isUnionable(union_cache_, INLINED_UNION_TYPE_CHECK_, leftValue)
                            || union_cache_ != null && (union_cache_.union_state_0_ & 0b10) != 0 && !isUnionable(union_cache_, INLINED_UNION_TYPE_CHECK_, rightValue)) {
                return true;
            }
            return false;
        }

        @NeverDefault
        public static GenericTypeNodes.UnionTypeOrNode create() {
            return new UnionTypeOrNodeGen();
        }

        /**
         * Static descriptor for the type check inlined into UnionData: 24 state bits starting at
         * bit 3 of union_state_0_, plus three child reference fields.
         */
        private static final PyObjectTypeCheck INLINED_UNION_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, union_state_0_UnionTypeOrNode_UPDATER.subUpdater(3, 24),
                        InlineSupport.ReferenceField.create(UnionData.lookup_(), "union_typeCheck__field1_", Node.class),
                        InlineSupport.ReferenceField.create(UnionData.lookup_(), "union_typeCheck__field2_", Node.class),
                        InlineSupport.ReferenceField.create(UnionData.lookup_(), "union_typeCheck__field3_", Node.class)));

        @GeneratedBy(GenericTypeNodes.UnionTypeOrNode.class)
        @DenyReplace
        private static final class UnionData extends Node implements DSLSupport.SpecializationDataNode {

            @Child PythonObjectFactory factory_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int union_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node union_typeCheck__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node union_typeCheck__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node union_typeCheck__field3_;

            UnionData() {
            }

            /**
             * Copies the state, the inlined check's children and the factory, so the copy can take
             * new bits while the published original stays as it was.
             */
            UnionData(UnionData delegate) {
                union_state_0_ = delegate.union_state_0_;
                union_typeCheck__field1_ = delegate.union_typeCheck__field1_;
                union_typeCheck__field2_ = delegate.union_typeCheck__field2_;
                union_typeCheck__field3_ = delegate.union_typeCheck__field3_;
                factory_ = delegate.factory_;
            }

            /**
             * Gives the updaters in the enclosing class access to the private fields of UnionData.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}

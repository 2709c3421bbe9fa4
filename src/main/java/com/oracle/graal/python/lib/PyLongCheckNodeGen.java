/*
 * Gives PyLongCheckNode two executable forms. Inlined keeps its state in bits and a reference slot
 * of the node that embeds it, while Uncached is one shared instance that tests each case on every
 * call. Inlined.execute first tries the cases already recorded in five state bits, and on a miss
 * executeAndSpecialize records the matching case and runs it. The doGeneric case owns a
 * GenericData child node that holds the IsSubtypeNode, the InteropLibrary and the storage for the
 * inlined GetClassNode. That node is stored before its state bit is set.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyLongCheckNode.class)
public final class PyLongCheckNodeGen {

    /**
     * Accessor for GenericData.generic_state_0_; the inlined GetClassNode receives bits 0 to 16 of
     * it as its own state, so that state lives inside GenericData rather than in the caller's
     * bits.
     */
    private static final InlineSupport.StateField GENERIC__PY_LONG_CHECK_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");

    /**
     * Uncached has no fields, so this single instance holds nothing between calls and can serve
     * every uncached caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyLongCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The caller must reserve 5 state bits, one per specialization, and one Node reference; the
     * constructor reads them as slot 0 and slot 1 of inlineTarget.
     */
    @NeverDefault
    public static PyLongCheckNode inline(@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    @GeneratedBy(PyLongCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyLongCheckNode implements UnadoptableNode {

        /**
         * Bit layout: 0b1 Boolean, 0b10 Integer, 0b100 Long, 0b1000 PInt, 0b10000 doGeneric; zero
         * means no case has run yet.
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<GenericData> generic_cache;
        /**
         * Its state and child live in GenericData fields, so it can be used only once a
         * GenericData is stored in generic_cache and passed as the inlining target.
         */
        private final GetClassNode generic_getClassNode_;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyLongCheckNode.class);
            this.state_0_ = inlineTarget.getState(0, 5);
            this.generic_cache = inlineTarget.getReference(1, GenericData.class);
            this.generic_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC__PY_LONG_CHECK_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getClassNode__field1_", Node.class)));
        }

        @Override
        public boolean execute(Node containingNode, Object obj) {
            // Read once so every test below sees the same bit set.
            int state_0 = state_0_.get(containingNode);
            if (state_0 != 0) {
                // A bit alone is not enough: the value must also have that case's type, so with
                // state 0b1 an Integer argument falls through to executeAndSpecialize, which then
                // adds 0b10.
                if ((state_0 & 0b1) != 0 /* is-state_0 doBool(Boolean) */ && obj instanceof Boolean) {
                    Boolean objCast = (Boolean) obj;
                    return doBool(objCast);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doInt(Integer) */ && obj instanceof Integer) {
                    Integer objCast1 = (Integer) obj;
                    return doInt(objCast1);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doLong(Long) */ && obj instanceof Long) {
                    Long objCast2 = (Long) obj;
                    return doLong(objCast2);
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 doPInt(PInt) */ && obj instanceof PInt) {
                    PInt objCast3 = (PInt) obj;
                    return doPInt(objCast3);
                }
                // doGeneric accepts any object, so this bit only guards the cache; if the
                // reference is still null the call goes on to respecialize.
                if ((state_0 & 0b10000) != 0 /* is-state_0 doGeneric(Node, Object, GetClassNode, IsSubtypeNode, InteropLibrary) */) {
                    GenericData s4_ = generic_cache.get(containingNode);
                    if (s4_ != null) {
                        // GenericData itself is passed as the inlining target, so the inlined
                        // GetClassNode finds its state in that node's fields.
                        return doGeneric(s4_, obj, generic_getClassNode_, s4_.isSubtypeNode_, s4_.interopLibrary_);
                    }
                }
            }
            // Specializing changes the state, so compiled code built on the old bits is
            // invalidated and the rest runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(containingNode, obj);
        }

        /**
         * Tests the types in the same order as execute and adds one bit per call; bits are only
         * added, never cleared, so the node widens as it meets new types.
         */
        private boolean executeAndSpecialize(Node containingNode, Object obj) {
            int state_0 = state_0_.get(containingNode);
            // Boolean, Integer, Long and PInt are matched first, so GenericData is created only
            // for values of any other type.
            if (obj instanceof Boolean) {
                Boolean objCast = (Boolean) obj;
                state_0 = state_0 | 0b1 /* add-state_0 doBool(Boolean) */;
                state_0_.set(containingNode, state_0);
                return doBool(objCast);
            }
            if (obj instanceof Integer) {
                Integer objCast1 = (Integer) obj;
                state_0 = state_0 | 0b10 /* add-state_0 doInt(Integer) */;
                state_0_.set(containingNode, state_0);
                return doInt(objCast1);
            }
            if (obj instanceof Long) {
                Long objCast2 = (Long) obj;
                state_0 = state_0 | 0b100 /* add-state_0 doLong(Long) */;
                state_0_.set(containingNode, state_0);
                return doLong(objCast2);
            }
            if (obj instanceof PInt) {
                PInt objCast3 = (PInt) obj;
                state_0 = state_0 | 0b1000 /* add-state_0 doPInt(PInt) */;
                state_0_.set(containingNode, state_0);
                return doPInt(objCast3);
            }
            {
                GenericData s4_;
                // Inserted as a child of containingNode so the nodes it holds are adopted into the
                // tree; this block runs only while the doGeneric bit or the cache is missing.
                s4_ = containingNode.insert(new GenericData());
                IsSubtypeNode isSubtypeNode__ = s4_.insert(IsSubtypeNode.create());
                // A null cache value throws NullPointerException with this message rather than
                // being stored.
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.isSubtypeNode_ = isSubtypeNode__;
                // Dispatched library that handles up to 3 receiver types, matching limit = "3" on
                // doGeneric.
                InteropLibrary interopLibrary__ = (s4_.insert(PyLongCheckNodeGen.INTEROP_LIBRARY_.createDispatched(3)));
                Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.interopLibrary_ = interopLibrary__;
                // Makes the filled-in GenericData fields visible before the reference to it, so a
                // reader of generic_cache sees initialized children.
                VarHandle.storeStoreFence();
                generic_cache.set(containingNode, s4_);
                state_0 = state_0 | 0b10000 /* add-state_0 doGeneric(Node, Object, GetClassNode, IsSubtypeNode, InteropLibrary) */;
                state_0_.set(containingNode, state_0);
                return doGeneric(s4_, obj, generic_getClassNode_, s4_.isSubtypeNode_, s4_.interopLibrary_);
            }
        }

    }

    @GeneratedBy(PyLongCheckNode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Holds the inlined GetClassNode's state bits, reached only through the updater defined
         * above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        /**
         * Found by this exact name in Inlined's constructor, so renaming it breaks the reference
         * lookup.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
        @Child IsSubtypeNode isSubtypeNode_;
        @Child InteropLibrary interopLibrary_;

        GenericData() {
        }

        /**
         * A lookup made inside GenericData lets InlineSupport reach its private fields by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(PyLongCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyLongCheckNode implements UnadoptableNode {

        /**
         * Kept out of compiled code; every call re-tests the types in the cached order and uses
         * uncached helpers.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node containingNode, Object obj) {
            if (obj instanceof Boolean) {
                Boolean objCast = (Boolean) obj;
                return doBool(objCast);
            }
            if (obj instanceof Integer) {
                Integer objCast1 = (Integer) obj;
                return doInt(objCast1);
            }
            if (obj instanceof Long) {
                Long objCast2 = (Long) obj;
                return doLong(objCast2);
            }
            if (obj instanceof PInt) {
                PInt objCast3 = (PInt) obj;
                return doPInt(objCast3);
            }
            // Every other type reaches doGeneric with uncached GetClassNode, IsSubtypeNode and
            // InteropLibrary instances.
            return doGeneric(containingNode, obj, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PyLongCheckNodeGen.INTEROP_LIBRARY_.getUncached());
        }

    }

    /**
     * Resolved once and used both for the dispatched cached library and for the uncached one.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
}

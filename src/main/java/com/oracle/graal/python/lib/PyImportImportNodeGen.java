/*
 * Resolves a name by handing it, with a fixed set of helper nodes and profiles, to
 * PyImportImport.doGeneric, as an inlined node whose state lives in fields of a host node. inline
 * binds a 16-bit state field and 13 reference fields of that host. The constructor splits the
 * state bits among two condition profiles and four nested inlined nodes, and maps the references
 * to those nodes and to four lazily created children. execute takes a fast path once bit 0 is set
 * and all four lazy children exist. Otherwise it drops to the interpreter, where
 * executeAndSpecialize creates the children, publishes them and sets bit 0 before calling
 * doGeneric.
 */
package com.oracle.graal.python.lib;

import static com.oracle.truffle.api.dsl.InlineSupport.validate;

import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetDictFromGlobalsNode;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.PyImportImportModuleLevelObject;
import com.oracle.graal.python.nodes.statement.AbstractImportNodeFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyImportImport.class)
public final class PyImportImportNodeGen {

    /**
     * The annotations list the host fields the caller must supply, in order: one 16-bit state
     * field, then 13 node references. The constructor reads them back by index (0 for state, 1 to
     * 13 for references), so this list and the constructor must change together.
     */
    @NeverDefault
    public static PyImportImport inline(@RequiredField(value = StateField.class, bits = 16) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Holds no per-call data itself: each field is an accessor into the host node passed as
     * inliningTarget. That is why one instance can serve a host, and why it may not be adopted or
     * replaced.
     */
    @GeneratedBy(PyImportImport.class)
    @DenyReplace
    private static final class Inlined extends PyImportImport implements UnadoptableNode {

        /**
         * Accessor for the 16 host state bits: bit 0 marks doGeneric active, and the rest are
         * handed out in the constructor as sub-ranges to the profiles and nested nodes.
         */
        private final StateField stateField;
        private final ReferenceField<Node> importGetModuleRef1;
        private final ReferenceField<Node> importGetModuleRef2;
        private final ReferenceField<Node> getItemNodeRef1;
        private final ReferenceField<Node> getItemNodeRef2;
        private final ReferenceField<Node> getItemNodeRef3;
        private final ReferenceField<Node> getItemNodeRef4;
        private final ReferenceField<Node> getAttrNodeRef1;
        private final ReferenceField<Node> getAttrNodeRef2;
        /**
         * References to the four children that are not inlined. They stay null until
         * executeAndSpecialize runs, and execute treats any null as not yet specialized.
         */
        private final ReferenceField<CallNode> callNodeRef;
        private final ReferenceField<PyImportImportModuleLevelObject> importModuleLevelObjectRef;
        private final ReferenceField<Node> getGlobalsRef;
        private final ReferenceField<GetDictFromGlobalsNode> getDictFromGlobalsRef;
        private final ReferenceField<PythonObjectFactory> factoryRef;
        private final InlinedConditionProfile noGlobalsProfile;
        private final InlinedConditionProfile dictBuiltinsProfile;
        private final PyImportGetModule importGetModule;
        private final PyObjectGetItem getItemNode;
        private final PyObjectGetAttr getAttrNode;
        private final PyEvalGetGlobals getGlobals;

        private Inlined(InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PyImportImport.class);
            this.stateField = target.getState(0, 16);
            this.importGetModuleRef1 = target.getReference(1, Node.class);
            this.importGetModuleRef2 = target.getReference(2, Node.class);
            this.getItemNodeRef1 = target.getReference(3, Node.class);
            this.getItemNodeRef2 = target.getReference(4, Node.class);
            this.getItemNodeRef3 = target.getReference(5, Node.class);
            this.getItemNodeRef4 = target.getReference(6, Node.class);
            this.getAttrNodeRef1 = target.getReference(7, Node.class);
            this.getAttrNodeRef2 = target.getReference(8, Node.class);
            this.callNodeRef = target.getReference(9, CallNode.class);
            this.importModuleLevelObjectRef = target.getReference(10, PyImportImportModuleLevelObject.class);
            this.getGlobalsRef = target.getReference(11, Node.class);
            this.getDictFromGlobalsRef = target.getReference(12, GetDictFromGlobalsNode.class);
            this.factoryRef = target.getReference(13, PythonObjectFactory.class);
            // Each sub-range starts where the previous one ends. Bit 0 is reserved, the profiles
            // take bits 1-2 and 3-4, importGetModule 5-8, getItemNode 9-12, getAttrNode 13-14 and
            // getGlobals bit 15: 1+2+2+4+4+2+1 = 16, matching the bits requested by inline.
            // Widening any range means shifting every later offset and the required bit count.
            this.noGlobalsProfile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, stateField.subUpdater(1, 2)));
            this.dictBuiltinsProfile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, stateField.subUpdater(3, 2)));
            // Nested inlined nodes also take host reference fields: importGetModule gets
            // references 1-2, getItemNode 3-6, getAttrNode 7-8 and getGlobals 11, in the order
            // their own inline methods expect.
            this.importGetModule = PyImportGetModuleNodeGen.inline(InlineTarget.create(PyImportGetModule.class, stateField.subUpdater(5, 4), importGetModuleRef1, importGetModuleRef2));
            this.getItemNode = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, stateField.subUpdater(9, 4), getItemNodeRef1, getItemNodeRef2, getItemNodeRef3, getItemNodeRef4));
            this.getAttrNode = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, stateField.subUpdater(13, 2), getAttrNodeRef1, getAttrNodeRef2));
            this.getGlobals = PyEvalGetGlobalsNodeGen.inline(InlineTarget.create(PyEvalGetGlobals.class, stateField.subUpdater(15, 1), getGlobalsRef));
        }

        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, TruffleString name) {
            // The fast path needs both the active bit and all four lazy references non-null. Any
            // null reference counts as not specialized and falls through, instead of passing null
            // to doGeneric.
            int state_0 = stateField.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                CallNode callNode__ = callNodeRef.get(inliningTarget);
                if (callNode__ != null) {
                    PyImportImportModuleLevelObject importModuleLevelObject__ = importModuleLevelObjectRef.get(inliningTarget);
                    if (importModuleLevelObject__ != null) {
                        GetDictFromGlobalsNode getDictFromGlobals__ = getDictFromGlobalsRef.get(inliningTarget);
                        if (getDictFromGlobals__ != null) {
                            PythonObjectFactory factory__ = factoryRef.get(inliningTarget);
                            if (factory__ != null) {
                                // Runs only with assertions enabled; it checks that inliningTarget
                                // actually carries the state and reference fields used by the
                                // inlined helpers.
                                assert validate(inliningTarget, stateField, stateField, stateField, importGetModuleRef1, importGetModuleRef2, stateField, getItemNodeRef1, getItemNodeRef2, getItemNodeRef3, getItemNodeRef4, stateField, getAttrNodeRef1, getAttrNodeRef2, stateField, getGlobalsRef);
                                return PyImportImport.doGeneric(frame, inliningTarget, name, noGlobalsProfile, dictBuiltinsProfile, importGetModule, getItemNode, getAttrNode, callNode__, importModuleLevelObject__, getGlobals, getDictFromGlobals__, factory__);
                            }
                        }
                    }
                }
            }
            // Leaving compiled code here invalidates it, so machine code is rebuilt with the
            // updated state after specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, name);
        }

        /**
         * Runs in the interpreter. Each time it is reached it creates fresh instances of the four
         * children and overwrites any previously stored references.
         */
        private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TruffleString name) {
            int state_0 = stateField.get(inliningTarget);
            {
                // insert adopts the new node as a child of the host, so it has a parent in the
                // host's tree before it is stored in a host field.
                CallNode callNode__ = inliningTarget.insert((CallNode.create()));
                callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's construction writes before the reference store, so
                // another thread reading the reference in execute sees a fully built node. The
                // same pattern repeats for each child.
                VarHandle.storeStoreFence();
                callNodeRef.set(inliningTarget, callNode__);
                PyImportImportModuleLevelObject importModuleLevelObject__ = inliningTarget.insert((AbstractImportNodeFactory.PyImportImportModuleLevelObjectNodeGen.create()));
                importModuleLevelObject__ = Objects.requireNonNull(importModuleLevelObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                importModuleLevelObjectRef.set(inliningTarget, importModuleLevelObject__);
                GetDictFromGlobalsNode getDictFromGlobals__ = inliningTarget.insert((GetDictFromGlobalsNode.create()));
                getDictFromGlobals__ = Objects.requireNonNull(getDictFromGlobals__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getDictFromGlobalsRef.set(inliningTarget, getDictFromGlobals__);
                PythonObjectFactory factory__ = inliningTarget.insert((PythonObjectFactory.create()));
                factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factoryRef.set(inliningTarget, factory__);
                // The active bit is set only after all four references are stored, and the other
                // bits (profile and nested-node state) are kept as read at entry.
                state_0 = state_0 | 0b1 /* add-active doGeneric */;
                stateField.set(inliningTarget, state_0);
                assert validate(inliningTarget, stateField, stateField, stateField, importGetModuleRef1, importGetModuleRef2, stateField, getItemNodeRef1, getItemNodeRef2, getItemNodeRef3, getItemNodeRef4, stateField, getAttrNodeRef1, getAttrNodeRef2, stateField, getGlobalsRef);
                return PyImportImport.doGeneric(frame, inliningTarget, name, noGlobalsProfile, dictBuiltinsProfile, importGetModule, getItemNode, getAttrNode, callNode__, importModuleLevelObject__, getGlobals, getDictFromGlobals__, factory__);
            }
        }

    }

}
